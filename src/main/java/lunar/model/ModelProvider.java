/*
 * Exposes the main player model bridge of an implementing object, plus a highlight hook that does
 * nothing unless an implementer overrides it.
 */
package lunar.model;

import lunar.entity2.LivingEntity;
import lunar.model3.PlayerModelBridge;

public interface ModelProvider {
    PlayerModelBridge bridge$getMainModel();

    default void renderHighlight(LivingEntity entity, float tickDelta) {
    }
}
