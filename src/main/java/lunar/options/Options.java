/*
 * A singleton whose GL debug answer comes from a GlDebugChecker created once, together with the
 * instance.
 */
package lunar.options;

import lunar.gl.GlDebugChecker;
import lunar.state.BooleanFlag;

/**
 * The options the game's GL context decides.
 */
public class Options {
   public static final Options instance = new Options();
   public final BooleanFlag glDebug = new GlDebugChecker();

   public static Options getInstance() {
      return instance;
   }

   public boolean isGlDebugEnabled() {
      return this.glDebug.isEnabled();
   }
}
