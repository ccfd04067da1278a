/*
 * Emits particles of a given type at an entity and adds ParticleRenderBridge effects.
 */
package lunar.particle;

import lunar.L.Entity;
import lunar.bridge.ParticleType;

public interface EffectBridge {

    void bridge$emitParticleAtEntity(Entity entity, ParticleType type);
    void bridge$addEffect(ParticleRenderBridge effectRenderer);
}
