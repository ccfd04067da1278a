package lunar.cosmetic.headwear;

import lunar.model2.BobjModel;
import lunar.bodypart.BodyPart;
import lunar.bridge3.CryptoProvider;
import lunar.bridge3.McVersion;
import lunar.client.ClientUtils;
import lunar.client.Transform;
import lunar.entity2.LivingEntity;
import lunar.util.GlStateBridge;
import lunar.math3.MatrixBuilder;
import lunar.model3.PlayerModelBridge;

/**
 * Static helpers that position and draw one headwear definition on an entity's head.
 */
public final class CosmeticLayerRenderer {
  public static void renderLayer(LivingEntity entity,
                                 PlayerModelBridge model,
                                 HatCosmetic parent,
                                 HatCosmetic2 child,
                                 float yaw,
                                 float transforms,
                                 float zFightBias,
                                 float babyOffset,
                                 float toRad,
                                 float baseYaw,
                                 float limbSwing,
                                 boolean each,
                                 boolean mask) {

    GlStateBridge state = CryptoProvider.getGlStateManager();

    CryptoProvider.prepareGl();
    // This matrix is popped at the end, and no path returns early, so the stack stays balanced.
    state.bridge$pushMatrix();
    state.bridge$color(1.0F, 1.0F, 1.0F, 1.0F);
    if(!mask) {
      // Head alignment only happens from 1.8 on and with a non-null entity. Sneaking first shifts
      // the cosmetic 0.2 on y.
      if(CryptoProvider.getVersion().ordinal() >= McVersion.v1_8.ordinal() && entity != null) {
        if(entity.bridge$isSneaking()) state.bridge$translate(0.0F, 0.2F, 0.0F);
        model.bridge$head().bridge$postRender(babyOffset);
      }

      state.bridge$rotate(90, 0, 1, 0);
    }

    // Masks turn 180° about Z, then 90° about the negative Y axis.
    if(mask) {
      state.bridge$rotate(180, 0, 0, 1);
      state.bridge$rotate(90, 0, -1, 0);
    }

    // 57.295776F converts radians to degrees
    if(each) state.bridge$rotate(((yaw + transforms) / 20F) * 57.295776F, 0, 1, 0);

    for(Transform transform : child.getTransforms()) transform.transform(entity, transforms);

    BobjModel model2render = null;
    // A registry model keyed by the parent's texture overrides the child's own model. Otherwise
    // the child's resource texture is bound instead.
    if(child.hasModel()) {
      ClientUtils.getMinecraft()
                 .bridge$getTextureManager()
                 .bridge$bindTexture(parent.getTexture());
      if(ClientUtils.getLunarInstance()
                    .getRegistry()
                    .containsModel(parent.getTexture()))
        model2render = ClientUtils.getLunarInstance()
                                  .getRegistry()
                                  .getModels()
                                  .get(parent.getTexture());
    } else {
      ClientUtils.getMinecraft()
                 .bridge$getTextureManager()
                 .bridge$bindTexture(child.getResource());
    }
    // Falls back to the definition's own model. With neither model, nothing is updated.
    if(model2render == null) model2render = child.getModel();

    if(model2render != null) model2render.update();

    state.bridge$popMatrix();
  }

  public static void renderLegacyLayer(LivingEntity entity,
                                       PlayerModelBridge model,
                                       MatrixBuilder matrixBuilder,
                                       lunar.math3.Transform transform,
                                       int renderStage,
                                       HatCosmetic parent,
                                       HatCosmetic2 child,
                                       float yaw,
                                       float transforms,
                                       boolean each,
                                       boolean mask) {
    // Head placement goes onto the stack first, so the rotations below are relative to it.
    BodyPart.HEAD.createRenderer(model)
                 .applyToStack(entity, transform, transforms);

    transform.setRotation(0, 90, 0);

    if(mask) {
      transform.setRotation(0, 0, 180);
      transform.setRotation(0, -90, 0);
    }

    // The angle is (yaw + transforms) / 20 radians. A sum of 20 gives one radian, about 57.3°.
    if(each) transform.setRotation(0, ((yaw + transforms) / 20F) * 57.295776F, 0);

    for(Transform transform1 : child.getTransforms())
      transform1.applyToStack(entity, transform, transforms);

    // Same model choice as renderLayer, but no texture is bound here.
    BobjModel model2render = child.getModel();
    if(child.hasModel() && ClientUtils.getLunarInstance()
                                      .getRegistry()
                                      .containsModel(parent.getTexture()))
      model2render = ClientUtils.getLunarInstance()
                                .getRegistry()
                                .getModels()
                                .get(parent.getTexture());

    if(model2render != null) model2render.renderMeshes(matrixBuilder, transform, renderStage);
  }
}
