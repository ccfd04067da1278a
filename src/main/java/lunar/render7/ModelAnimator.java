package lunar.render7;

import lunar.entity2.LivingEntity;
import lunar.model3.ModelPartBridge;

public interface ModelAnimator {

    void render(LivingEntity entityLivingBase, float f);

    /**
     * Copies offset, rotation angle and rotation point from the second part onto the first; only
     * the first part is changed, the second is only read.
     */
    default void copyPose(ModelPartBridge modelPart, ModelPartBridge modelPart1) {
        modelPart.bridge$setOffsetX(modelPart1.bridge$getOffsetX());
        modelPart.bridge$setOffsetY(modelPart1.bridge$getOffsetY());
        modelPart.bridge$setOffsetZ(modelPart1.bridge$getOffsetZ());
        modelPart.bridge$setRotateAngleX(modelPart1.bridge$getRotateAngleX());
        modelPart.bridge$setRotateAngleY(modelPart1.bridge$getRotateAngleY());
        modelPart.bridge$setRotateAngleZ(modelPart1.bridge$getRotateAngleZ());
        modelPart.bridge$setRotatePointX(modelPart1.bridge$getRotatePointX());
        modelPart.bridge$setRotatePointY(modelPart1.bridge$getRotatePointY());
        modelPart.bridge$setRotatePointZ(modelPart1.bridge$getRotatePointZ());
    }

}
