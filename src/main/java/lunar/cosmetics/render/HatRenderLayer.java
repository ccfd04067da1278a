package lunar.cosmetics.render;

import java.util.Optional;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.CryptoProvider;
import lunar.client.ClientUtils;
import lunar.manager.CosmeticManager;
import lunar.bodypart.BodyPart;
import lunar.entity2.LivingEntity;
import lunar.render.RenderListener;
import lunar.math3.MatrixBuilder;
import lunar.math3.Transform;
import lunar.model3.ModelBridge;
import lunar.model3.PlayerModelBridge;
import lunar.render2.RenderHooks;
import lunar.cosmetic.wings.SkeletalWingsCosmetic;
import lunar.L.EntityHandle;

import braridor.emoticons.capabilities.cosmetic.Cosmetic;
import braridor.emoticons.skin_n_bones.api.animation.AnimationMesh;
import braridor.emoticons.skin_n_bones.api.bobj.BOBJArmature;
import braridor.emoticons.skin_n_bones.api.bobj.BOBJBone;

public class HatRenderLayer implements RenderListener {
    /**
     * Static and reassigned by each constructor, so all instances share the hooks from the most
     * recently built layer. findResource and both render paths read it.
     */
    public static RenderHooks skeletalWings;

    public HatRenderLayer(CosmeticManager cosmeticRegistry) {
        skeletalWings = CryptoProvider.getBridge().initSkeletalWings();
        this.cosmeticRegistry = cosmeticRegistry;
    }

    public final CosmeticManager cosmeticRegistry;


    /**
     * Draws only when the entity has skeletal wings, their option is on and the entity is visible.
     * Every early return comes before the push, so push and pop stay balanced.
     */
    public void renderLegacyHat(LivingEntity entity, PlayerModelBridge p, float f, float f1, float f2, float f3, float f4, float f5, float partialRenderTick) {
        final SkeletalWingsCosmetic wings = cosmeticRegistry.getCosmetic(entity.bridge$getUniqueID(), SkeletalWingsCosmetic.class);
        if(wings != null) {
            // The option value is unboxed to boolean; a null value throws NullPointerException.
            if(!(boolean) wings.getConfig().getOption().getValue())
                return;
            if (entity.bridge$isInvisible()) return;
            CryptoProvider.getGlStateManager().bridge$pushMatrix();

            // follow the lower body bone of the emote skeleton
            if(ClientUtils.getLunarInstance().getCosmeticHandler().canAccess(entity)) {
                Cosmetic keyframeCosmetic = Cosmetic.get(entity);
                // Only the first mesh's armature is used, and its "low_body" bone anchors the
                // model.
                BOBJArmature armature = keyframeCosmetic.animator.animation.meshes.get(0).armature;
                keyframeCosmetic.animator.setupMatrix(armature.bones.get("low_body"));
                // Lifts the model 0.25 above that bone.
                CryptoProvider.getGlStateManager().bridge$translate(0F, 0.25F, 0F);
            }

            BodyPart.BODY.createRenderer((ModelBridge) p);
            // Unlike renderHat, the 0.2 sneak offset here does not require the entity to be on the
            // ground.
            if(entity.bridge$isSneaking())
                CryptoProvider.getGlStateManager().bridge$translate(0F, 0.2F, 0F);

            // 0.0625 is 1/16, the scale passed to the renderer.
            skeletalWings.renderLegacy(wings.getModel(), 0.0625f, wings.getTexture());

            CryptoProvider.getGlStateManager().bridge$popMatrix();
        }
    }

    public void renderHat(LivingEntity entity, PlayerModelBridge model, int p_241735_6_, int p_241735_7_, MatrixBuilder matrixBuilder, Transform modelTransform, float partialRenderTick) {
        final SkeletalWingsCosmetic wings = cosmeticRegistry.getCosmetic(entity.bridge$getUniqueID(), SkeletalWingsCosmetic.class);
        if(wings != null) {
            if(!(boolean) wings.getConfig().getOption().getValue())
                return;
            if (entity.bridge$isInvisible()) return;
            modelTransform.snapshot();

            // follow the lower body bone of the emote skeleton
            if(ClientUtils.getLunarInstance().getCosmeticHandler().canAccess(entity)) {
                Cosmetic keyframeCosmetic = Cosmetic.get(entity);
                BOBJArmature armature = keyframeCosmetic.animator.animation.meshes.get(0).armature;
                keyframeCosmetic.animator.setupMatrix(armature.bones.get("low_body"));
                modelTransform.setPosition(0D, +0.25D, 0D);
            }

            if (entity.bridge$isSneaking() && entity.bridge$isOnGround())
                modelTransform.setPosition(0D, +0.2F, 0D);

            skeletalWings.render(matrixBuilder, modelTransform, p_241735_6_, wings.getModel(), 0.0625f, wings.getTexture());
            modelTransform.markDirty();
        }
    }

    @Override
    public int getPriority(LivingEntity entityPlayer) {
        return 1;
    }

    @Override
    public Optional findByIndex(LivingEntity ent, int idx) {
        // idx is ignored: any index yields the wings texture, or empty when the entity has none.
        final SkeletalWingsCosmetic wings = cosmeticRegistry.getCosmetic(ent.bridge$getUniqueID(), SkeletalWingsCosmetic.class);
        if(wings != null) {
            return Optional.of(wings.getTexture());
        }
        return Optional.empty();
    }

    @Override
    public Optional findResource(ResourceLocationBridge resourceLocationBridge) {
        return skeletalWings.findOverlay(resourceLocationBridge);
    }

    /**
     * The handle is cast to LivingEntity; any other type throws ClassCastException.
     */
    @Override
    public void renderQuad(EntityHandle livingEntity, PlayerModelBridge playerModelBridge, int i, int i2, MatrixBuilder matrixBuilder, Transform transform, float partialRenderTick) {
        renderHat((LivingEntity) livingEntity, playerModelBridge, i, i2, matrixBuilder, transform, partialRenderTick);
    }

    @Override
    public void renderModel(EntityHandle livingEntity, PlayerModelBridge playerModelBridge, float v, float v1, float v2, float v3, float v4, float v5, float partialRenderTick) {
        renderLegacyHat((LivingEntity) livingEntity, playerModelBridge, v, v1, v2, v3, v4, v5, partialRenderTick);
    }
}
