package lunar.client;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import lunar.Q.Player;
import lunar.bridge.Vector3f;
import lunar.bridge3.BridgeAccess;
import lunar.entity2.LivingEntity;

/**
 * A transform to apply.
 */
public interface Transform {

    /**
     * Applies the transform to the render state.
     *
     * @param entity the entity
     * @param partialTicks partial ticks
     */
    void transform(LivingEntity entity, float partialTicks);

    /**
     * Applies the transform to a matrix stack. Does nothing by default.
     *
     * @param entity the entity
     * @param stack the matrix stack
     * @param partialTicks partial ticks
     */
    default void applyToStack(LivingEntity entity, lunar.math3.Transform stack, float partialTicks) {
    }

    /**
     * Creates a transform that applies several transforms in order.
     *
     * @param transforms the transforms
     * @return the transform
     */
    static Transform sequence(Transform... transforms) {
        return new CompositeTransform(Arrays.asList(transforms));
    }

    /**
     * Rotates with the specified axis.
     *
     * @param angle the angle in degrees
     * @param x the x-axis
     * @param y the y-axis
     * @param z the z-axis
     * @return the transform
     */
    static Transform rotate(float angle, float x, float y, float z) {
        return new RotateTransform(angle, x, y, z);
    }

    /**
     * Rotates with the specified axis by the partial ticks, taken as an angle
     * in radians.
     *
     * @param x the x-axis
     * @param y the y-axis
     * @param z the z-axis
     * @return the transform
     */
    static Transform rotateOverTime(float x, float y, float z) {
        // The anonymous `angle` field is always 0 and separate from rotation[0], so the turn comes
        // only from partialTicks: 0.5 rad times 180/π gives about 28.65 degrees.
        return new RotateTransform(0.0f, x, y, z) {
            public float angle = 0.0f;

            @Override
            public void transform(LivingEntity entity, float partialTicks) {
                // Only the axis is read from rotation; rotation[0] is ignored here and on the stack.
                BridgeAccess.getGlStateManager().bridge$rotate((angle + partialTicks) * (180.0f / (float) Math.PI), rotation[1], rotation[2], rotation[3]);
            }

            @Override
            public void applyToStack(LivingEntity entity, lunar.math3.Transform stack, float partialTicks) {
                float degrees = (angle + partialTicks) * (180.0f / (float) Math.PI);
                stack.setRotation(degrees * rotation[1], degrees * rotation[2], degrees * rotation[3]);
            }
        };
    }

    /**
     * Base for transforms driven by a vector.
     */
    static abstract class BaseTransform implements Transform {

        public Vector3f vector;

        public BaseTransform(Vector3f vector) {
            this.vector = vector;
        }
    }

    /**
     * Translates with the specified vector.
     *
     * @return the transform
     */
    static Transform translate(Vector3f vector) {
        return new TranslateTransform(vector);
    }

    /**
     * Translates the entity by an offset that's dependent on the model's eye
     * height, plus 0.25 while sneaking, multiplied by the given factor.
     *
     * @param offset the factor
     * @return the transform
     */
    static Transform eyeOffset(float offset) {
        // The lambda casts its argument to Player, so every entity passed in must be a Player. A
        // null entity yields a null vector, which translateFunction skips.
        return translateFunction((Function<Player, Vector3f>) (entity) -> {
            if (entity != null) {
                // For eye height 1.62 while sneaking, with offset 1, y is -(1.62 + 0.25) = -1.87.
                return new Vector3f(0.0f, (float) -(entity.bridge$getEyeHeight() + (entity.bridge$isSneaking() ? 0.25 : 0)) * offset, 0.0f);
            } else {
                return null;
            }
        });
    }

    /**
     * Function to translate the entity.
     *
     * @param vectorFunction function that returns a vector (may return null)
     * @return the transform
     */
    static Transform translateFunction(Function vectorFunction) {
        // The vector field stays null. The function runs on every call, so the offset follows the
        // entity's current state.
        return new BaseTransform(null) {
            @Override
            public void transform(LivingEntity entity, float partialTicks) {
                Vector3f vector = (Vector3f) vectorFunction.apply(entity);
                if (vector != null) {
                    BridgeAccess.getGlStateManager().bridge$translate(vector.x, vector.y, vector.z);
                }
            }

            @Override
            public void applyToStack(LivingEntity entity, lunar.math3.Transform stack, float partialTicks) {
                Vector3f vector = (Vector3f) vectorFunction.apply(entity);
                if (vector != null) {
                    stack.setPosition(vector.x, vector.y, vector.z);
                }
            }
        };
    }

    /**
     * Scales with the specified vector.
     *
     * @return the transform
     */
    static Transform scale(Vector3f vector) {
        return new ScaleTransform(vector);
    }

    /**
     * Function to scale the entity.
     *
     * @param vectorFunction function that returns a vector (may return null)
     * @return the transform
     */
    static Transform scaleFunction(Function vectorFunction) {
        // The vector field stays null. A null result from the function leaves the scale unchanged.
        return new BaseTransform(null) {
            @Override
            public void transform(LivingEntity entity, float partialTicks) {
                Vector3f vector = (Vector3f) vectorFunction.apply(entity);
                if (vector != null) {
                    BridgeAccess.getGlStateManager().bridge$scale(vector.x, vector.y, vector.z);
                }
            }

            @Override
            public void applyToStack(LivingEntity entity, lunar.math3.Transform stack, float partialTicks) {
                Vector3f vector = (Vector3f) vectorFunction.apply(entity);
                if (vector != null) {
                    stack.setScale(vector.x, vector.y, vector.z);
                }
            }
        };
    }

    /**
     * Translates the entity by the given vector, or by an offset that's
     * dependent on the model's eye height while sneaking, then turns it
     * around the Y axis.
     *
     * @param vector the initial vector outside of sneaking
     * @return the transform
     */
    static Transform sneakAdjusted(Vector3f vector) {
        // The translation comes before the rotation, so the 180-degree turn does not rotate the
        // offset.
        return sequence(
                // While sneaking, offset by the eye height instead of the given vector
                translateFunction((Function<Player, Vector3f>) (entity) -> {
                    if (entity != null && entity.bridge$isSneaking()) {
                        // Only players not emoting get the 0.25 raise. For eye height 1.54, that is
                        // -1.29 instead of -1.54.
                        if (!ClientUtils.getLunarInstance().getEmoteManager().isEmoting(entity)) {
                            return new Vector3f(0.0f, -entity.bridge$getEyeHeight() + 0.25f, 0.0f);
                        } else {
                            return new Vector3f(0.0f, -entity.bridge$getEyeHeight(), 0.0f);
                        }
                    } else {
                        return vector;
                    }
                }),
                // Turn around the Y axis
                rotate(180.0f, 0.0f, 1.0f, 0.0f));
    }

    /**
     * Lets a {@link BiConsumer} capture the transform to be done on
     * a stack.
     *
     * @param callback callback
     * @return the transform
     */
    static Transform fromConsumer(BiConsumer callback) {
        // This only acts on the stack path; the render-state call does nothing. The callback
        // receives the entity and the stack but not partialTicks.
        return new Transform() {
            @Override
            public void transform(LivingEntity entity, float partialTicks) {
            }

            @Override
            public void applyToStack(LivingEntity entity, lunar.math3.Transform stack, float partialTicks) {
                callback.accept(entity, stack);
            }
        };
    }

    static class RotateTransform implements Transform {

        /**
         * Layout is angle, x, y, z, always four entries.
         */
        public float[] rotation = new float[4];

        public RotateTransform(float angle, float x, float y, float z) {
            rotation[0] = angle;
            rotation[1] = x;
            rotation[2] = y;
            rotation[3] = z;
        }

        @Override
        public void transform(LivingEntity entity, float partialTicks) {
            BridgeAccess.getGlStateManager().bridge$rotate(rotation[0], rotation[1], rotation[2], rotation[3]);
        }

        @Override
        public void applyToStack(LivingEntity entity, lunar.math3.Transform stack, float partialTicks) {
            // Each axis component is scaled by the angle. For 180 degrees about (0, 1, 0), this
            // gives (0, 180, 0).
            stack.setRotation(rotation[0] * rotation[1], rotation[0] * rotation[2], rotation[0] * rotation[3]);
        }
    }

    static class TranslateTransform extends BaseTransform {

        public TranslateTransform(Vector3f vector) {
            super(vector);
        }

        @Override
        public void transform(LivingEntity entity, float partialTicks) {
            // The vector must be non-null. The public field is read on every call, so reassigning
            // it affects later frames.
            BridgeAccess.getGlStateManager().bridge$translate(vector.x, vector.y, vector.z);
        }

        @Override
        public void applyToStack(LivingEntity entity, lunar.math3.Transform stack, float partialTicks) {
            stack.setPosition(vector.x, vector.y, vector.z);
        }
    }

    static class ScaleTransform extends BaseTransform {

        public ScaleTransform(Vector3f vector) {
            super(vector);
        }

        @Override
        public void transform(LivingEntity entity, float partialTicks) {
            // The vector must be non-null, and it is read on every call.
            BridgeAccess.getGlStateManager().bridge$scale(vector.x, vector.y, vector.z);
        }

        @Override
        public void applyToStack(LivingEntity entity, lunar.math3.Transform stack, float partialTicks) {
            stack.setScale(vector.x, vector.y, vector.z);
        }
    }

    static class CompositeTransform implements Transform {

        public List transforms;

        public CompositeTransform(List transforms) {
            // The list given by sequence is a fixed-size view backed by the varargs array.
            this.transforms = transforms;
        }

        @Override
        public void transform(LivingEntity entity, float partialTicks) {
            // Order matters: each transform runs in list order, here and on the stack.
            for (Transform transform : (List<Transform>) this.transforms) {
                transform.transform(entity, partialTicks);
            }
        }

        @Override
        public void applyToStack(LivingEntity entity, lunar.math3.Transform stack, float partialTicks) {
            for (Transform transform : (List<Transform>) this.transforms) {
                transform.applyToStack(entity, stack, partialTicks);
            }
        }
    }

}
