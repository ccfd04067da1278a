/*
 * Checks whether an entity's name can render, sets brightness for an entity at a partial tick,
 * unsets it again, and exposes a create hook.
 */
package lunar.util;

import lunar.L.EntityHandle;

public interface BrightnessBridge {
    boolean bridge$canRenderName(EntityHandle entity);
    boolean bridge$setBrightness(EntityHandle entity, float partialTicks);
    void bridge$unsetBrightness();
    void bridge$create();
}
