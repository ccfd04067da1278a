/*
 * Draws a player's skeletal wings cosmetic through one of two render paths. One is the legacy GL
 * matrix-stack path, reached through renderModel and renderLegacyWings. The other is the
 * transform-based path, reached through renderQuad and renderWings. Both look up the entity's
 * SkeletalWingsCosmetic in the shared store by unique ID and stop if it is missing or disabled, or
 * if the entity is invisible. Otherwise they follow the emote skeleton's low_body bone while
 * emoting, add a sneak offset, and hand the scale and texture to the static skeletalWings hooks.
 */
package lunar.cosmetics.render;

import java.util.Optional;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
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
     * Static, so it is shared by every instance; each constructor call replaces it with new hooks
     * from the bridge.
     */
    public static RenderHooks skeletalWings;

    public HatRenderLayer(CosmeticManager store) {
        skeletalWings = BridgeAccess.getBridge().initSkeletalWings();
        this.store = store;
    }

    /**
     * Per-entity cosmetic lookup, keyed by the entity's unique ID.
     */
    public final CosmeticManager store;


    /**
     * Every early return happens before the matrix push, so each push here is matched by the pop
     * at the end.
     */
    public void renderLegacyWings(LivingEntity entity, PlayerModelBridge model, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        final SkeletalWingsCosmetic wings = store.getCosmetic(entity.bridge$getUniqueID(), SkeletalWingsCosmetic.class);
        if(wings != null) {
            if(!wings.getEnabled().getValue())
                return;
            if (entity.bridge$isInvisible()) return;
            BridgeAccess.getGlStateManager().bridge$pushMatrix();

            // follow the lower body bone of the emote skeleton
            if(ClientUtils.getLunarInstance().getEmoteManager().isEmoting(entity)) {
                Cosmetic keyframeCosmetic = Cosmetic.get(entity);
                // Takes the armature of the animation's first mesh, so the animator must have a
                // running animation with at least one mesh.
                BOBJArmature armature = keyframeCosmetic.animator.animation.meshes.get(0).armature;
                // Hands the low_body bone to the animator's setupMatrix, then lifts the wings 0.25
                // on Y.
                keyframeCosmetic.animator.setupMatrix(armature.bones.get("low_body"));
                BridgeAccess.getGlStateManager().bridge$translate(0F, 0.25F, 0F);
            }

            BodyPart.BODY.createRenderer((ModelBridge) model);
            // Unlike renderWings, the 0.2 sneak offset here does not require the entity to be on the
            // ground.
            if(entity.bridge$isSneaking())
                BridgeAccess.getGlStateManager().bridge$translate(0F, 0.2F, 0F);

            // Runs inside the pushed matrix, so the emote and sneak translations affect only this
            // draw.
            skeletalWings.renderLegacy(wings.getScale(), 0.0625f, wings.getTexture());

            // Restores the matrix, so later layers are not shifted by this layer's translations.
            BridgeAccess.getGlStateManager().bridge$popMatrix();
        }
    }

    public void renderWings(LivingEntity entity, PlayerModelBridge model, int packedLight, int index, MatrixBuilder matrixBuilder, Transform modelTransform, float partialTicks) {
        final SkeletalWingsCosmetic wings = store.getCosmetic(entity.bridge$getUniqueID(), SkeletalWingsCosmetic.class);
        if(wings != null) {
            if(!wings.getEnabled().getValue())
                return;
            if (entity.bridge$isInvisible()) return;
            // Snapshot is taken before any position change; markDirty follows the render call.
            modelTransform.snapshot();

            // follow the lower body bone of the emote skeleton
            if(ClientUtils.getLunarInstance().getEmoteManager().isEmoting(entity)) {
                Cosmetic keyframeCosmetic = Cosmetic.get(entity);
                BOBJArmature armature = keyframeCosmetic.animator.animation.meshes.get(0).armature;
                keyframeCosmetic.animator.setupMatrix(armature.bones.get("low_body"));
                modelTransform.setPosition(0D, +0.25D, 0D);
            }

            if (entity.bridge$isSneaking() && entity.bridge$isOnGround())
                modelTransform.setPosition(0D, +0.2F, 0D);

            skeletalWings.render(matrixBuilder, modelTransform, packedLight, wings.getScale(), 0.0625f, wings.getTexture());
            modelTransform.markDirty();
        }
    }

    @Override
    public int getPriority(LivingEntity entity) {
        // Returns the same priority, 1, for every entity.
        return 1;
    }

    @Override
    public Optional findByIndex(LivingEntity entity, int index) {
        // index is ignored: any index yields the wings texture, or empty when the entity has none.
        final SkeletalWingsCosmetic wings = store.getCosmetic(entity.bridge$getUniqueID(), SkeletalWingsCosmetic.class);
        if(wings != null) {
            return Optional.of(wings.getTexture());
        }
        return Optional.empty();
    }

    @Override
    public Optional findResource(ResourceLocationBridge resourceLocationBridge) {
        // Delegates resource lookup to the shared wings hooks' overlay search.
        return skeletalWings.findOverlay(resourceLocationBridge);
    }

    @Override
    public void renderQuad(EntityHandle entity, PlayerModelBridge model, int packedLight, int index, MatrixBuilder matrixBuilder, Transform transform, float partialTicks) {
        // Casts the handle to LivingEntity, so a handle that is not one throws ClassCastException.
        renderWings((LivingEntity) entity, model, packedLight, index, matrixBuilder, transform, partialTicks);
    }

    @Override
    public void renderModel(EntityHandle entity, PlayerModelBridge model, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Same cast as renderQuad, but routed to the legacy matrix-stack path.
        renderLegacyWings((LivingEntity) entity, model, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
