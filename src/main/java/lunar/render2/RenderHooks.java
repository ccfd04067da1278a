/*
 * Optional render callbacks keyed by a resource location, in legacy and matrix-based forms, plus
 * an overlay lookup. All of them default to doing nothing or to an empty Optional.
 */
package lunar.render2;

import java.util.Optional;

import lunar.bridge.ResourceLocationBridge;
import lunar.math3.MatrixBuilder;
import lunar.math3.Transform;

public interface RenderHooks {

    default void renderLegacy(float scale, float unit, ResourceLocationBridge loc) {

    }

    default void render(MatrixBuilder matrix, Transform transform, int packedLight, float scale, float unit, ResourceLocationBridge loc) {

    }

    default Optional findOverlay(ResourceLocationBridge loc) {
        return Optional.empty();
    }
}
