/*
 * Draws a particle in one call, given the render context, an entity, the partial tick and five
 * rotation factors.
 */
package lunar.particle;

import lunar.L.Entity;
import lunar.util.RenderContextMarker;

public interface ParticleRenderBridge {

    void bridge$renderParticle(RenderContextMarker renderContext, Entity entity, float partialTick, float rotX, float rotZ,
                               float rotYZ, float rotXY, float rotXZ);
}
