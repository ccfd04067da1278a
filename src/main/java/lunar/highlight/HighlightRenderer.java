/*
 * Contract for highlight renderers, with helpers that read the camera's render position and push a
 * value further from zero.
 */
package lunar.highlight;

import lunar.client.ClientUtils;
import lunar.math2.Vector3;
import lunar.model.HighlightContext;

public interface HighlightRenderer {

    void render(HighlightContext context, float partialTicks);

    /**
     * partialTicks is not used; the position comes straight from the render manager once the
     * client utilities are loaded.
     */
    default Vector3 getRenderPos(float partialTicks) {
        ClientUtils.ensureLoaded();
        return new Vector3(
            ClientUtils.getRenderManager().getRenderPosX(),
            ClientUtils.getRenderManager().getRenderPosY(),
            ClientUtils.getRenderManager().getRenderPosZ()
        );
    }

    default double offsetBy(double input, double output) {
        // Zero, including negative zero, counts as non-positive: offsetBy(-2, 1) gives -3,
        // offsetBy(0, 1) gives -1, and offsetBy(2, 1) gives 3.
        if (input <= -0.0) {
            return input - output;
        }
        return input + output;
    }
}
