/*
 * Gathers rendering callbacks that each have a default, so an implementer overrides only the
 * callbacks it needs. The void hooks do nothing, both lookups return an empty Optional and the
 * priority is 1. The hooks receive the entity handle, the model or matrix builder and transform,
 * and pose or placement values.
 */
package lunar.render;

import java.util.Optional;

import lunar.bridge.ResourceLocationBridge;
import lunar.L.EntityHandle;
import lunar.entity2.LivingEntity;
import lunar.math3.MatrixBuilder;
import lunar.math3.Transform;
import lunar.model3.PlayerModelBridge;

public interface RenderListener {
	default void renderModel(EntityHandle entity, PlayerModelBridge model, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale){}
	/**
	 * Returns a raw Optional, so callers must cast whatever value an override puts in it.
	 */
	default Optional findByIndex(LivingEntity entity, int index) {
		return Optional.empty();
	}
	/**
	 * Gives 1 for every entity unless overridden.
	 */
	default int getPriority(LivingEntity entity) {
		return 1;
	}
	default void renderWithContext(EntityHandle entity, MatrixBuilder matrices, Transform transform, float x, float y, float z, float yaw, float pitch, float roll, float scale){}
	default void renderQuad(EntityHandle entity, PlayerModelBridge model, int packedLight, int index, MatrixBuilder matrices, Transform transform, float partialTicks){}
	default Optional findResource(ResourceLocationBridge location) {
		return Optional.empty();
	}
}
