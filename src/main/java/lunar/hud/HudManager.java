package lunar.hud;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The HUD contexts the frame render loop draws, in the order they were added.
 */
public class HudManager {

  public final Set<HudContext> contexts = new LinkedHashSet<>();

  public Set<HudContext> getContexts() {
    return this.contexts;
  }
}
