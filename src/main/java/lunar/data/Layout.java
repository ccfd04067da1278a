/*
 * Event that bundles a hook phase, a living entity, a model bridge and a float scale, all fixed at
 * construction; the getters return the same public final fields, so listeners can read them but
 * not reassign them.
 */
package lunar.data;

import lunar.entity2.LivingEntity;
import lunar.event.Event;
import lunar.mode.HookPhase;
import lunar.model3.ModelBridge;

public class Layout extends Event {
    public final HookPhase source;
    public final LivingEntity target;
    public final ModelBridge handler;
    public final float scale;

    public HookPhase getSource() {
        return source;
    }

    public LivingEntity getTarget() {
        return target;
    }

    public ModelBridge getHandler() {
        return handler;
    }

    public float getScale() {
        return scale;
    }

    public Layout(HookPhase source, LivingEntity target, ModelBridge handler, float scale) {
        this.source = source;
        this.target = target;
        this.handler = handler;
        this.scale = scale;
    }
}
