/*
 * Contract for drawing onto an entity with its model and partial tick.
 */
package lunar.render7;

import lunar.entity2.LivingEntity;
import lunar.model3.ModelBridge;

public interface CosmeticRenderer {

    void render(LivingEntity entity, ModelBridge model, float partialTicks);

}
