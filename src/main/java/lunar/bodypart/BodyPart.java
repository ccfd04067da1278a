/*
 * Names the six biped model parts, each with the armor layer index it is checked against, and
 * builds a per-part renderer for two model kinds. For a ModelBridge, the renderer is a lambda that
 * ignores its entity and partialTicks and calls bridge$postRender(0.0625F) on the matching part.
 * For a PlayerModelBridge, it wraps that part's renderPreview through
 * lunar.client.Transform.fromConsumer. forModel forwards to the matching createRenderer overload,
 * and hasLayer tells callers whether getLayer holds a real index.
 */
package lunar.bodypart;

import java.util.function.BiConsumer;

import lunar.entity2.LivingEntity;
import lunar.math3.Transform;
import lunar.model3.ModelBridge;
import lunar.model3.PlayerModelBridge;

public enum BodyPart {
    HEAD(3) {
        @Override
        public lunar.client.Transform createRenderer(ModelBridge model) {
            return (entity, partialTicks) -> model.bridge$bipedHead().bridge$postRender(0.0625F);
        }

        @Override
        public lunar.client.Transform createRenderer(PlayerModelBridge model) {
            // The cast fixes the lambda's target type; its second parameter is the math3 Transform
            // handed to renderPreview, not the lunar.client.Transform being returned.
            return lunar.client.Transform.fromConsumer((BiConsumer<LivingEntity, Transform>) (entity, transform) -> {
                model.bridge$bipedHead().renderPreview(transform);
            });
        }
    },
    BODY(2){
        @Override
        public lunar.client.Transform createRenderer(ModelBridge model) {
            return (entity, partialTicks) -> model.bridge$bipedBody().bridge$postRender(0.0625F);
        }

        @Override
        public lunar.client.Transform createRenderer(PlayerModelBridge model) {
            return lunar.client.Transform.fromConsumer((BiConsumer<LivingEntity, Transform>) (entity, transform) -> {
                model.bridge$bipedBody().renderPreview(transform);
            });
        }
    },
    /**
     * Both arms use -1, so hasLayer is false and armor never hides a cosmetic placed on an arm.
     */
    RIGHT_ARM(-1){
        @Override
        public lunar.client.Transform createRenderer(ModelBridge model) {
            return (entity, partialTicks) -> model.bridge$bipedRightArm().bridge$postRender(0.0625F);
        }

        @Override
        public lunar.client.Transform createRenderer(PlayerModelBridge model) {
            return lunar.client.Transform.fromConsumer((BiConsumer<LivingEntity, Transform>) (entity, transform) -> {
                model.bridge$bipedRightArm().renderPreview(transform);
            });
        }
    },
    LEFT_ARM(-1){
        @Override
        public lunar.client.Transform createRenderer(ModelBridge model) {
            return (entity, partialTicks) -> model.bridge$bipedLeftArm().bridge$postRender(0.0625F);
        }

        @Override
        public lunar.client.Transform createRenderer(PlayerModelBridge model) {
            return lunar.client.Transform.fromConsumer((BiConsumer<LivingEntity, Transform>) (entity, transform) -> {
                model.bridge$bipedLeftArm().renderPreview(transform);
            });
        }
    },
    /**
     * The two legs share layer 1, so cosmetics on either leg are checked against the same armor
     * slot.
     */
    RIGHT_LEG(1){
        @Override
        public lunar.client.Transform createRenderer(ModelBridge model) {
            return (entity, partialTicks) -> model.bridge$bipedRightLeg().bridge$postRender(0.0625F);
        }

        @Override
        public lunar.client.Transform createRenderer(PlayerModelBridge model) {
            return lunar.client.Transform.fromConsumer((BiConsumer<LivingEntity, Transform>) (entity, transform) -> {
                model.bridge$bipedRightLeg().renderPreview(transform);
            });
        }
    },
    LEFT_LEG(1) {
        @Override
        public lunar.client.Transform createRenderer(ModelBridge model) {
            return (entity, partialTicks) -> model.bridge$bipedLeftLeg().bridge$postRender(0.0625F);
        }

        @Override
        public lunar.client.Transform createRenderer(PlayerModelBridge model) {
            return lunar.client.Transform.fromConsumer((BiConsumer<LivingEntity, Transform>) (entity, transform) -> {
                model.bridge$bipedLeftLeg().renderPreview(transform);
            });
        }
    };

    // armor slot covering this part, -1 when there is none
    public int layer;

    BodyPart(int layer) {
        this.layer = layer;
    }

    /**
     * Compares only against -1; any other value, including other negatives, counts as a layer.
     */
    public boolean hasLayer() {
        return this.layer != -1;
    }

    /**
     * Returns -1 for parts without a layer, so callers check hasLayer before using the value as an
     * armor index.
     */
    public int getLayer() {
        return layer;
    }

    /**
     * Each constant overrides both overloads; the argument's static type picks which one runs, at
     * compile time.
     */
    public abstract lunar.client.Transform createRenderer(ModelBridge model);

    public abstract lunar.client.Transform createRenderer(PlayerModelBridge model);

    /**
     * No caching is done: every call goes through createRenderer again and gets whatever that
     * builds.
     */
    public lunar.client.Transform forModel(ModelBridge model) {
        return createRenderer(model);
    }

    public lunar.client.Transform forModel(PlayerModelBridge model) {
        return createRenderer(model);
    }
}
