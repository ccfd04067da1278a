/*
 * Render listener that draws an entity's animated hat cosmetics through CosmeticLayerRenderer.
 * renderModel and renderQuad cast the entity handle and delegate to renderCosmetics, which draws
 * every hat on the GL path, and to renderCosmeticsLegacy, which draws one hat by index on the
 * matrix path. Both skip hidden entities and set the emote head matrix when the entity is emoting.
 * Both then filter each hat through the same checks: present, enabled, animated, with a known
 * headwear definition, and not hidden by a helmet unless always visible. The shared
 * CosmeticManager's hat list also backs getPriority and findByIndex.
 */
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

public class CosmeticRenderer implements RenderListener {

  /**
   * Holds the per-entity hat lists and the headwear definitions; every lookup in this class goes
   * through it.
   */
  public final CosmeticManager store;

  public CosmeticRenderer(CosmeticManager store) {
    this.store = store;
  }

  public void renderCosmetics(LivingEntity entity,
                              PlayerModelBridge model,
                              float limbSwing,
                              float limbSwingAmount,
                              float partialTicks,
                              float ageInTicks,
                              float netHeadYaw,
                              float headPitch,
                              float scale) {

    // Invisible entities, entities invisible to the local player, and spectators get no cosmetics;
    // the invisible-to check runs only when a local player exists.
    if(entity.bridge$isInvisible() || ClientUtils.getPlayer() != null && entity.bridge$isInvisibleTo(ClientUtils.getPlayer()) || entity.bridge$isSpectator()) {
      return;
    }

    // This is dereferenced whenever the entity is emoting, so it must exist for such entities.
    Cosmetic cosmetic = Cosmetic.get(entity.bridge$getUniqueID());

    boolean emoting = (ClientUtils.getLunarInstance()
                               .getEmoteManager()
                               .isEmoting(entity));

    // Aligns the matrix to the head bone of the first mesh's armature, so hats follow the emote
    // animation instead of the model's head part.
    if(emoting) {
      BOBJArmature armature = cosmetic.animator.animation.meshes.get(0).armature;

      BOBJBone head = armature.bones.get("head");

      cosmetic.animator.setupMatrix(head);
    }

    // Linear interpolation by partialTicks. For example, prev 10 and current 30 with factor 0.5
    // give 20.
    float lastHeadYaw = entity.bridge$getPrevRotationYawHead() + (entity.bridge$getRotationYawHead() - entity.bridge$getPrevRotationYawHead()) * partialTicks;
    float lastBodyYaw = entity.bridge$getPreviousRotationYawOffset() + (entity.bridge$getRenderYawOffset() - entity.bridge$getPreviousRotationYawOffset()) * partialTicks;
    float lastHeadPitch = (float) (entity.bridge$getPreviousRotationPitch() + (entity.bridge$getRotationPitch() - entity.bridge$getPreviousRotationPitch()) * partialTicks);

    for(HatCosmetic hat : store.getHats(entity.bridge$getUniqueID())) {
      if(hat == null) continue;

      if(!hat.getEnabled().getValue() || !hat.isAnimated()) continue;

      HeadwearDefinition definition = store.findHeadwear(hat.getTexture());

      if(definition == null) continue;

      // An item in armor slot 3 hides the hat unless the definition is always visible.
      if(entity.bridge$getArmor(3) != null && !definition.isAlwaysVisible()) continue;

      // Passes 0 for ageInTicks and false for spin, so renderLayer's spin rotation never applies
      // here; the bias argument is 0.25 when sneaking and 0.5 otherwise.
      CosmeticLayerRenderer.renderLayer(entity, model, hat, definition, 0.0F, partialTicks, entity.bridge$isSneaking() ? 0.25f : 0.5f,
                  scale, lastBodyYaw, lastHeadYaw, lastHeadPitch, false, emoting);
    }
  }

  public void renderCosmeticsLegacy(LivingEntity entity, PlayerModelBridge model, int packedLight, int index, MatrixBuilder matrixBuilder, Transform transform, float partialTicks) {
    if(entity.bridge$isInvisible() || ClientUtils.getPlayer() != null && entity.bridge$isInvisibleTo(ClientUtils.getPlayer()) || entity.bridge$isSpectator()) {
      return;
    }

    Cosmetic cosmetic = Cosmetic.get(entity.bridge$getUniqueID());

    boolean emoting = (ClientUtils.getLunarInstance()
                               .getEmoteManager()
                               .isEmoting(entity));

    if(emoting) {
      // Unlike renderCosmetics, a null animator skips the head-bone setup instead of being
      // dereferenced.
      if(cosmetic.animator != null) {
        BOBJArmature armature = cosmetic.animator.animation.meshes.get(0).armature;

        BOBJBone head = armature.bones.get("head");

        cosmetic.animator.setupMatrix(head);
      }
    }

    // The index points into the entity's cosmetic list and must be in range.
    HatCosmetic hat = store.getHats(entity.bridge$getUniqueID()).get(index);

    // The checks below match the loop in renderCosmetics, but each failing check ends the call,
    // since only one hat is drawn.
    if(hat == null) return;

    if(!hat.getEnabled().getValue() || !hat.isAnimated()) return;

    HeadwearDefinition definition = store.findHeadwear(hat.getTexture());

    if(definition == null) return;

    if(entity.bridge$getArmor(3) != null && !definition.isAlwaysVisible()) return;

    CosmeticLayerRenderer.renderLegacyLayer(entity, model, matrixBuilder, transform, packedLight, hat, definition, 0, partialTicks, false, emoting);
  }

  @Override
  public Optional findByIndex(LivingEntity entity, int index) {
    // Returns the texture used for the hat at this index, or empty when the hat is null or has no
    // definition.
    HatCosmetic hat = store.getHats(entity.bridge$getUniqueID()).get(index);

    if(hat == null) return Optional.empty();

    HeadwearDefinition definition = store.findHeadwear(hat.getTexture());

    if(definition == null) return Optional.empty();

    // Mirrors the texture choice in renderLayer: the hat texture where the definition uses the
    // cosmetic, otherwise the definition's own.
    if(definition.usesCosmetic()) return Optional.of(hat.getTexture());

    return Optional.of(definition.getTexture());
  }

  @Override
  public int getPriority(LivingEntity entity) {
    // Priority equals the number of hats the entity has, so an empty list gives zero.
    return store.getHats(entity.bridge$getUniqueID()).size();
  }

  @Override
  public void renderQuad(EntityHandle entity, PlayerModelBridge model, int packedLight, int index, MatrixBuilder matrixBuilder, Transform transform, float partialTicks) {
    // The cast throws ClassCastException if the handle is not a LivingEntity.
    renderCosmeticsLegacy((LivingEntity) entity, model, packedLight, index, matrixBuilder, transform, partialTicks);
  }

  @Override
  public void renderModel(EntityHandle entity,
                              PlayerModelBridge model,
                              float limbSwing,
                              float limbSwingAmount,
                              float partialTicks,
                              float ageInTicks,
                              float netHeadYaw,
                              float headPitch,
                              float scale) {
    // Uses the same cast. renderCosmetics does not pass limbSwing, limbSwingAmount, ageInTicks,
    // netHeadYaw or headPitch on to the layer; it uses interpolated angles and a zero age instead.
    renderCosmetics((LivingEntity) entity, model, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
  }
}
