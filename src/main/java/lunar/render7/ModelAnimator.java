/*
 * Contract for rendering per entity and partial tick, plus a shared helper that copies a model
 * part's pose.
 */
package lunar.render7;

import lunar.entity2.LivingEntity;
import lunar.model3.ModelPartBridge;

public interface ModelAnimator {

    void render(LivingEntity entity, float partialTicks);

    /**
     * Copies offset, rotation angle and rotation point on all three axes, reading each value from
     * source and setting it on target, so target takes source's pose.
     */
    default void copyPose(ModelPartBridge target, ModelPartBridge source) {
        target.bridge$setOffsetX(source.bridge$getOffsetX());
        target.bridge$setOffsetY(source.bridge$getOffsetY());
        target.bridge$setOffsetZ(source.bridge$getOffsetZ());
        target.bridge$setRotateAngleX(source.bridge$getRotateAngleX());
        target.bridge$setRotateAngleY(source.bridge$getRotateAngleY());
        target.bridge$setRotateAngleZ(source.bridge$getRotateAngleZ());
        target.bridge$setRotatePointX(source.bridge$getRotatePointX());
        target.bridge$setRotatePointY(source.bridge$getRotatePointY());
        target.bridge$setRotatePointZ(source.bridge$getRotatePointZ());
    }

}
