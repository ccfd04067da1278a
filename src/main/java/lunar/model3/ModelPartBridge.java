/*
 * Handle for one model part, with a getter and setter for each axis of position offset, rotation
 * angle and rotation pivot. Texture offsets have setters only. bridge$render is the one abstract
 * drawing call and takes a scale and a texture.
 */
package lunar.model3;

import lunar.bridge.ResourceLocationBridge;
import lunar.math3.Transform;

public interface ModelPartBridge {

	void bridge$setTextureOffsetX(int offset);

	void bridge$setTextureOffsetY(int offset);

	void bridge$setOffsetX(float offset);

	void bridge$setOffsetY(float offset);

	void bridge$setOffsetZ(float offset);

	float bridge$getOffsetX();

	float bridge$getOffsetY();

	float bridge$getOffsetZ();

	void bridge$setRotateAngleX(float angle);

	void bridge$setRotateAngleY(float angle);

	void bridge$setRotateAngleZ(float angle);

	float bridge$getRotateAngleX();

	float bridge$getRotateAngleY();

	float bridge$getRotateAngleZ();

	void bridge$setRotatePointX(float point);

	void bridge$setRotatePointY(float point);

	void bridge$setRotatePointZ(float point);

	float bridge$getRotatePointX();

	float bridge$getRotatePointY();

	float bridge$getRotatePointZ();

	/**
	 * postRender, renderPreview and renderTransformed all default to empty bodies, so an
	 * implementer that does not override them draws nothing and changes no state on those calls.
	 */
	default void bridge$postRender(float scale) {
	}

	default void renderPreview(Transform transform) {
	}

	void bridge$render(float scale, ResourceLocationBridge texture);

	default void renderTransformed(Transform transform, float scale, ResourceLocationBridge texture) {
	}

}
