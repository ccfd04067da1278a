/*
 * Has the same particle-drawing signature as ParticleRenderBridge but without the bridge$ prefix.
 */
package lunar.particle;

import lunar.L.Entity;
import lunar.util.RenderContextMarker;

public interface ParticleRenderer {

    void renderParticle(RenderContextMarker renderContext, Entity entity, float partialTick, float rotX, float rotZ,
                        float rotYZ, float rotXY, float rotXZ);
}
