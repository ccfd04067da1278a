/*
 * Holds the HUD contexts in a LinkedHashSet, so adding a context twice keeps its first position,
 * and the render loop sees contexts in insertion order.
 */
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

  /**
   * The HUD's modules are the elements of its contexts; the manager answers for them.
   */
  public HudManager getModules() {
    return this;
  }

  /**
   * The first element of the first context that has one, or null.
   */
  public HudElementBase getPrimaryModule() {
    // Contexts without elements are skipped; example: contexts [empty, (a, b)] give a.
    for (HudContext context : this.contexts) {
      if (!context.getElements().isEmpty()) {
        return context.getElements().get(0);
      }
    }
    return null;
  }
}
