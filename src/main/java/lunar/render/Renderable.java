/*
 * Requires a render method taking an entity handle and pose values. It also offers renderWithData,
 * which receives a matrix builder, a transform, a position, a rotation and a scale, and does
 * nothing by default.
 */
package lunar.render;

import lunar.L.EntityHandle;
import lunar.math3.MatrixBuilder;
import lunar.math3.Transform;

public interface Renderable {
	void bridge$render(EntityHandle entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);

	default void renderWithData(EntityHandle entity, MatrixBuilder matrices, Transform transform, float x, float y, float z, float yaw, float pitch, float roll, float scale){}
}
