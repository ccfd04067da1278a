package lunar.cosmetic.headwear;

import java.util.Optional;

import lunar.client.ClientUtils;
import lunar.L.EntityHandle;
import lunar.entity2.LivingEntity;
import lunar.render.RenderListener;
import lunar.manager.CosmeticManager;
import lunar.math3.MatrixBuilder;
import lunar.math3.Transform;
import lunar.model3.PlayerModelBridge;

import braridor.emoticons.capabilities.cosmetic.Cosmetic;
import braridor.emoticons.skin_n_bones.api.bobj.BOBJArmature;
import braridor.emoticons.skin_n_bones.api.bobj.BOBJBone;

/**
 * Draws an entity's headwear cosmetics, either all in one pass or one indexed layer at a time.
 */
public class CosmeticRenderer implements RenderListener {

  public final CosmeticManager renderer;

  public CosmeticRenderer(CosmeticManager render) {
    this.renderer = render;
  }

  public void renderCosmetics(LivingEntity entity,
                              PlayerModelBridge model,
                              float transform,
                              float baseYaw,
                              float limbSwingAmount,
                              float age,
                              float headYaw,
                              float headPitch,
                              float scaleFactor) {

    // isInvisibleTo is only called when a local player exists.
    if(entity.bridge$isInvisible() || ClientUtils.getPlayer() != null && entity.bridge$isInvisibleTo(ClientUtils.getPlayer()) || entity.bridge$isSpectator()) {
      return;
    }

    // This is dereferenced whenever feature access is granted, so it must exist for such entities.
    Cosmetic parent = Cosmetic.get(entity.bridge$getUniqueID());

    boolean each = (ClientUtils.getLunarInstance()
                               .getFeatures()
                               .canAccess(entity));

    if(each) {
      // Mesh 0 must exist, and its armature must have a "head" bone.
      BOBJArmature armature = parent.animator.animation.meshes.get(0).armature;

      BOBJBone head = armature.bones.get("head");

      parent.animator.setupMatrix(head);
    }

    // Linear interpolation by limbSwingAmount. For example, prev 10 and current 30 with factor 0.5
    // give 20.
    float yaw = entity.bridge$getPrevRotationYawHead() + (entity.bridge$getRotationYawHead() - entity.bridge$getPrevRotationYawHead()) * limbSwingAmount;
    float interpolated = entity.bridge$getPreviousRotationYawOffset() + (entity.bridge$getRenderYawOffset() - entity.bridge$getPreviousRotationYawOffset()) * limbSwingAmount;
    float pitchYaw = (float) (entity.bridge$getPreviousRotationPitch() + (entity.bridge$getRotationPitch() - entity.bridge$getPreviousRotationPitch()) * limbSwingAmount);

    for(HatCosmetic child : renderer.getCosmetics(entity.bridge$getUniqueID())) {
      if(child == null) continue;

      // Disabled or non-animated cosmetics are skipped. The enabled value must be a Boolean.
      if(!child.getConfig().getEnabled().getValue() || !child.isAnimated()) continue;

      HeadwearDefinition stage = renderer.findHeadwear(child.getTexture());

      if(stage == null) continue;

      // An occupied armor slot 3 hides headwear unless the definition is always visible.
      if(entity.bridge$getArmor(3) != null && !stage.isAlwaysVisible()) continue;

      CosmeticLayerRenderer.renderLayer(entity, model, child, stage, 0.0F, limbSwingAmount, entity.bridge$isSneaking() ? 0.25f : 0.5f,
                  scaleFactor, interpolated, yaw, pitchYaw, false, each);
    }
  }

  public void renderCosmeticsLegacy(LivingEntity entity, PlayerModelBridge model, int renderStage, int previousLayers, MatrixBuilder matrixBuilder, Transform transform, float tickDelta) {
    if(entity.bridge$isInvisible() || ClientUtils.getPlayer() != null && entity.bridge$isInvisibleTo(ClientUtils.getPlayer()) || entity.bridge$isSpectator()) {
      return;
    }

    Cosmetic parent = Cosmetic.get(entity.bridge$getUniqueID());

    boolean each = (ClientUtils.getLunarInstance()
                               .getFeatures()
                               .canAccess(entity));

    if(each) {
      // Unlike the full pass, a missing animator only skips head alignment instead of throwing.
      if(parent.animator != null) {
        BOBJArmature armature = parent.animator.animation.meshes.get(0).armature;

        BOBJBone head = armature.bones.get("head");

        parent.animator.setupMatrix(head);
      }
    }

    // previousLayers is used as an index into the entity's cosmetic list and must be in range.
    HatCosmetic child = renderer.getCosmetics(entity.bridge$getUniqueID()).get(previousLayers);

    if(child == null) return;

    if(!child.getConfig().getEnabled().getValue() || !child.isAnimated()) return;

    HeadwearDefinition stage = renderer.findHeadwear(child.getTexture());

    if(stage == null) return;

    if(entity.bridge$getArmor(3) != null && !stage.isAlwaysVisible()) return;

    CosmeticLayerRenderer.renderLegacyLayer(entity, model, matrixBuilder, transform, renderStage, child, stage, 0, tickDelta, false, each);
  }

  @Override
  public Optional findByIndex(LivingEntity entity, int previousLayers) {
    HatCosmetic child = renderer.getCosmetics(entity.bridge$getUniqueID()).get(previousLayers);

    if(child == null) return Optional.empty();

    HeadwearDefinition stage = renderer.findHeadwear(child.getTexture());

    if(stage == null) return Optional.empty();

    // Mirrors the texture choice in renderLayer: the parent texture for modelled definitions,
    // otherwise the definition's resource.
    if(stage.hasModel()) return Optional.of(child.getTexture());

    return Optional.of(stage.getResource());
  }

  @Override
  public int getPriority(LivingEntity entity) {
    // The number of layers equals the entity's cosmetic count.
    return renderer.getCosmetics(entity.bridge$getUniqueID()).size();
  }

  @Override
  public void renderQuad(EntityHandle entity, PlayerModelBridge model, int renderStage, int previousLayers, MatrixBuilder matrixBuilder, Transform transform, float tickDelta) {
    // The entity must be a LivingEntity, or the cast throws.
    renderCosmeticsLegacy((LivingEntity) entity, model, renderStage, previousLayers, matrixBuilder, transform, tickDelta);
  }

  @Override
  public void renderModel(EntityHandle entity,
                              PlayerModelBridge model,
                              float transform,
                              float baseYaw,
                              float limbSwingAmount,
                              float age,
                              float headYaw,
                              float headPitch,
                              float scaleFactor) {
    renderCosmetics((LivingEntity) entity, model, transform, baseYaw, limbSwingAmount, age, headYaw, headPitch, scaleFactor);
  }
}
