/*
 * Renders animated wing cosmetics equipped on a living entity as a RenderListener, looking up
 * equipped wings and their definitions in the shared CosmeticManager. renderModel goes to
 * doRenderLayer, which draws every qualifying wing through LayerRenderer.renderLayer. renderQuad
 * goes to renderSlot, which draws one wing by list index through LayerRenderer.renderLayerWithPose
 * into the caller's matrix. getPriority reports how many wings are equipped, which bounds the slot
 * indexes used by renderSlot and findByIndex. Both drawing paths skip invisible or spectating
 * entities, and while the entity is emoting they set up the animator matrix from the head bone
 * before drawing.
 */
package lunar.render5;

import java.util.List;
import java.util.Optional;

import lunar.L.EntityHandle;
import lunar.bodypart.CosmeticDefinition;
import lunar.client.ClientUtils;
import lunar.manager.CosmeticManager;
import lunar.cosmetic2.WingCosmetic;
import lunar.entity2.LivingEntity;
import lunar.math3.MatrixBuilder;
import lunar.math3.Transform;
import lunar.model3.PlayerModelBridge;
import lunar.render.RenderListener;
import lunar.render6.LayerRenderer;

import braridor.emoticons.capabilities.cosmetic.Cosmetic;
import braridor.emoticons.skin_n_bones.api.bobj.BOBJArmature;
import braridor.emoticons.skin_n_bones.api.bobj.BOBJBone;

public class CosmeticArmorLayer implements RenderListener {

    public final CosmeticManager store;

    public CosmeticArmorLayer(CosmeticManager store) {
        this.store = store;
    }

    public void doRenderLayer(LivingEntity entity, PlayerModelBridge model, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // && binds tighter than ||, so the invisible-to check runs only when a local player
        // exists.
        if (entity.bridge$isInvisible() || ClientUtils.getPlayer() != null && entity.bridge$isInvisibleTo(ClientUtils.getPlayer()) || entity.bridge$isSpectator()) {
            return;
        }

        Cosmetic cosmetic = Cosmetic.get(entity.bridge$getUniqueID());
        boolean emoting = ClientUtils.getLunarInstance().getEmoteManager().isEmoting(entity);

        // This is set up once before the loop, so the posed matrix is in place for every wing
        // drawn below; it uses the first mesh's armature.
        if (emoting) {
            BOBJArmature armature = cosmetic.animator.animation.meshes.get(0).armature;
            BOBJBone head = armature.bones.get("head");
            cosmetic.animator.setupMatrix(head);
        }

        for (WingCosmetic wing : store.getEquipped(entity.bridge$getUniqueID(), WingCosmetic.class)) {
            // A wing is drawn only if it is present, its type's setting is on and it is animated.
            if (wing == null || !wing.getType().getSetting().getValue() || !wing.isAnimated()) continue;
            CosmeticDefinition definition = this.store.getCosmetic(wing.getTexture());
            // skip unknown cosmetics and those hidden by armor on their body part
            if (definition == null || definition.getBodyPart().hasLayer() &&
                    entity.bridge$getArmor(definition.getBodyPart().getLayer()) != null &&
                    !definition.isVisibleOverArmor()
            ) continue;
            // renderLayer takes scale, ageInTicks and partialTicks in that order, unlike this
            // method's own parameters.
            LayerRenderer.renderLayer(entity, model, wing, definition, limbSwing, limbSwingAmount, netHeadYaw, headPitch, scale, ageInTicks, partialTicks, false, emoting);
        }

    }

    /**
     * slot indexes the equipped wing list and must be below getPriority. packedLight is passed
     * through to the posed render.
     */
    public void renderSlot(LivingEntity entity, PlayerModelBridge model, int packedLight, int slot, MatrixBuilder matrix, Transform sourceTransform, float partialTicks) {
        if (entity.bridge$isInvisible() || ClientUtils.getPlayer() != null && entity.bridge$isInvisibleTo(ClientUtils.getPlayer()) || entity.bridge$isSpectator()) {
            return;
        }

        Cosmetic cosmetic = Cosmetic.get(entity.bridge$getUniqueID());
        boolean emoting = ClientUtils.getLunarInstance().getEmoteManager().isEmoting(entity);

        // The armature setup runs only when the entity is emoting and has an animator.
        if (emoting && cosmetic.animator != null) {
            BOBJArmature armature = cosmetic.animator.animation.meshes.get(0).armature;
            BOBJBone head = armature.bones.get("head");
            cosmetic.animator.setupMatrix(head);
        }
        List<WingCosmetic> wings = this.store.getEquipped(entity.bridge$getUniqueID(), WingCosmetic.class);
        // For example, with two wings equipped, slot 1 selects the second one.
        WingCosmetic wing = wings.get(slot);
        if (wing != null && wing.getType().getSetting().getValue() && wing.isAnimated()) {
            CosmeticDefinition definition = this.store.getCosmetic(wing.getTexture());

            // This returns rather than continues, since only this one slot is drawn; the armor
            // rule below matches doRenderLayer's.
            if(definition == null) return;

            if(definition.getBodyPart().hasLayer() &&
                    entity.bridge$getArmor(definition.getBodyPart().getLayer()) != null && !definition.isVisibleOverArmor()
            ) return;

            // Draws the single wing into the caller's matrix with the caller's sourceTransform and
            // packedLight.
            LayerRenderer.renderLayerWithPose(
                    entity, matrix, sourceTransform, packedLight,
                    model, wing, definition, 0F, partialTicks,
                    false, emoting);
        }

    }

    /**
     * With variants, the wing's own texture is used; otherwise, the cosmetic's default texture is
     * used. An empty slot, or a wing with no cosmetic for its texture, gives Optional.empty().
     */
    @Override
    public Optional findByIndex(LivingEntity entity, int slot) {
        List<WingCosmetic> wings = this.store.getEquipped(entity.bridge$getUniqueID(), WingCosmetic.class);
        WingCosmetic wing = wings.get(slot);
        if (wing != null) {
            CosmeticDefinition definition = this.store.getCosmetic(wing.getTexture());
            if(definition == null) return Optional.empty();
            // The definition was found by wing.getTexture(), so the variant branch returns that
            // same lookup key.
            if(definition.hasVariants()) {
                return Optional.ofNullable(wing.getTexture());
            }else {
                return Optional.ofNullable(definition.getTexture());
            }
        } else return Optional.empty();

    }

    /**
     * Returns 0 when nothing is equipped, which leaves no valid slot index.
     */
    @Override
    public int getPriority(LivingEntity entity) {
        return this.store.getEquipped(entity.bridge$getUniqueID(), WingCosmetic.class).size();
    }

    /**
     * The cast throws ClassCastException if the handle is not a LivingEntity.
     */
    @Override
    public void renderQuad(EntityHandle entity, PlayerModelBridge model, int packedLight, int slot, MatrixBuilder matrix, Transform sourceTransform, float partialTicks) {
        this.renderSlot((LivingEntity) entity, model, packedLight, slot, matrix, sourceTransform, partialTicks);
    }

    /**
     * The same cast rule applies; this draws all equipped wings rather than one slot.
     */
    @Override
    public void renderModel(EntityHandle entity, PlayerModelBridge model, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.doRenderLayer((LivingEntity) entity, model, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
