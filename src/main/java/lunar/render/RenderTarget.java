/*
 * Declares a single render entry point that takes a living entity plus limb swing, timing, head
 * yaw and pitch, and scale values.
 */
package lunar.render;

import lunar.entity2.LivingEntity;

public interface RenderTarget {
    void bridge$render(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);
}
