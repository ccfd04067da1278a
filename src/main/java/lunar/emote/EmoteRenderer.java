/*
 * Contract for drawing an emote onto an entity's model for a partial tick.
 */
package lunar.emote;

import lunar.entity2.LivingEntity;
import lunar.model3.ModelBridge;

public interface EmoteRenderer {
    void render(LivingEntity entity, ModelBridge model, float partialTicks);
}
