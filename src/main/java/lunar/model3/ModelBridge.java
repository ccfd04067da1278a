/*
 * Model contract that exposes seven biped parts as ModelPartBridge handles, toggles sneaking, and
 * passes limb, age and head angles, scale and an EntityHandle to setRotationAngles.
 */
package lunar.model3;

import lunar.L.EntityHandle;

public interface ModelBridge extends ModelMarkerA {
	ModelPartBridge bridge$bipedHead();

	ModelPartBridge bridge$bipedHeadwear();

	ModelPartBridge bridge$bipedBody();

	ModelPartBridge bridge$bipedRightArm();

	ModelPartBridge bridge$bipedLeftArm();

	ModelPartBridge bridge$bipedRightLeg();

	ModelPartBridge bridge$bipedLeftLeg();

	void bridge$setSneak(boolean sneaking);

	void bridge$setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityHandle entity);
}
