package lunar.model3;

import lunar.bridge.ResourceLocationBridge;
import lunar.math3.Transform;

/**
 * Offsets, rotation angles and rotation points are per-axis setter/getter pairs; texture offsets
 * are write-only.
 */
public interface ModelPartBridge {

	void bridge$setTextureOffsetX(int i);

	void bridge$setTextureOffsetY(int i);

	void bridge$setOffsetX(float f);

	void bridge$setOffsetY(float f);

	void bridge$setOffsetZ(float f);

	float bridge$getOffsetX();

	float bridge$getOffsetY();

	float bridge$getOffsetZ();

	void bridge$setRotateAngleX(float f);

	void bridge$setRotateAngleY(float f);

	void bridge$setRotateAngleZ(float f);

	float bridge$getRotateAngleX();

	float bridge$getRotateAngleY();

	float bridge$getRotateAngleZ();

	void bridge$setRotatePointX(float f);

	void bridge$setRotatePointY(float f);

	void bridge$setRotatePointZ(float f);

	float bridge$getRotatePointX();

	float bridge$getRotatePointY();

	float bridge$getRotatePointZ();

	/**
	 * These defaults do nothing; only bridge$render must be implemented to draw.
	 */
	default void bridge$postRender(float f) {
	}

	default void renderPreview(Transform transform) {
	}

	void bridge$render(float f, ResourceLocationBridge icl);

	default void renderTransformed(Transform transform, float f, ResourceLocationBridge icl) {
	}

}
