/*
 * Draws one headwear cosmetic on an entity's head in two variants. renderLayer works on the global
 * GL matrix stack, binds a texture and calls update on the chosen model. renderLegacyLayer builds
 * rotations into a supplied Transform and draws meshes with a MatrixBuilder and packed light. Both
 * follow the same order: head attachment, a 90° turn about Y, emote turns, optional spin, then the
 * definition's own transforms. Both prefer a registry model keyed by the hat texture when the
 * definition uses the cosmetic, and otherwise fall back to the definition's model.
 */
package lunar.cosmetic.headwear;

import lunar.model2.BobjModel;
import lunar.bodypart.BodyPart;
import lunar.bridge3.BridgeAccess;
import lunar.bridge3.McVersion;
import lunar.client.ClientUtils;
import lunar.client.Transform;
import lunar.entity2.LivingEntity;
import lunar.util.GlStateBridge;
import lunar.math3.MatrixBuilder;
import lunar.model3.PlayerModelBridge;

public final class CosmeticLayerRenderer {
  public static void renderLayer(LivingEntity entity,
                                 PlayerModelBridge model,
                                 HatCosmetic hat,
                                 HeadwearDefinition definition,
                                 float ageInTicks,
                                 float partialTicks,
                                 float zFightBias,
                                 float scale,
                                 float bodyYaw,
                                 float headYaw,
                                 float headPitch,
                                 boolean spin,
                                 boolean emoting) {

    // The push here is matched by the pop at the end, so the caller's matrix state is restored
    // once the layer is done.
    GlStateBridge state = BridgeAccess.getGlStateManager();

    BridgeAccess.prepareGl();
    state.bridge$pushMatrix();
    state.bridge$color(1.0F, 1.0F, 1.0F, 1.0F);
    // When emoting, head attachment and the 90° Y turn are skipped, because the caller has already
    // set the matrix from the emote's head bone.
    if(!emoting) {
      // Head attachment happens only on 1.8 or later and only with a non-null entity; sneaking
      // shifts by 0.2 along Y before the head part's postRender with the model scale.
      if(BridgeAccess.getVersion().ordinal() >= McVersion.v1_8.ordinal() && entity != null) {
        if(entity.bridge$isSneaking()) state.bridge$translate(0.0F, 0.2F, 0.0F);
        model.bridge$head().bridge$postRender(scale);
      }

      state.bridge$rotate(90, 0, 1, 0);
    }

    // While emoting, it turns 180° about Z, then 90° about the negative Y axis.
    if(emoting) {
      state.bridge$rotate(180, 0, 0, 1);
      state.bridge$rotate(90, 0, -1, 0);
    }

    // 57.295776F converts radians to degrees
    if(spin) state.bridge$rotate(((ageInTicks + partialTicks) / 20F) * 57.295776F, 0, 1, 0);

    // Definition transforms come after all rotations, so they act in the hat's already rotated
    // frame.
    for(Transform transform : definition.getTransforms()) transform.transform(entity, partialTicks);

    BobjModel model2render = null;
    // A registry model keyed by the hat's texture overrides the definition's own model. Otherwise
    // the definition's resource texture is bound instead.
    if(definition.usesCosmetic()) {
      ClientUtils.getMinecraft()
                 .bridge$getTextureManager()
                 .bridge$bindTexture(hat.getTexture());
      if(ClientUtils.getLunarInstance()
                    .getCosmetics()
                    .containsModel(hat.getTexture()))
        model2render = ClientUtils.getLunarInstance()
                                  .getCosmetics()
                                  .getModels()
                                  .get(hat.getTexture());
    } else {
      ClientUtils.getMinecraft()
                 .bridge$getTextureManager()
                 .bridge$bindTexture(definition.getTexture());
    }
    // A missing registry model falls back to the definition's model, but the hat texture bound
    // above stays bound.
    if(model2render == null) model2render = definition.getModel();

    if(model2render != null) model2render.update();

    state.bridge$popMatrix();
  }

  public static void renderLegacyLayer(LivingEntity entity,
                                       PlayerModelBridge model,
                                       MatrixBuilder matrixBuilder,
                                       lunar.math3.Transform transform,
                                       int packedLight,
                                       HatCosmetic hat,
                                       HeadwearDefinition definition,
                                       float ageInTicks,
                                       float partialTicks,
                                       boolean spin,
                                       boolean emoting) {
    // The head renderer first places the transform on the head part; the 90° Y rotation then
    // applies whether or not the entity is emoting, unlike renderLayer.
    BodyPart.HEAD.createRenderer(model)
                 .applyToStack(entity, transform, partialTicks);

    transform.setRotation(0, 90, 0);

    if(emoting) {
      transform.setRotation(0, 0, 180);
      transform.setRotation(0, -90, 0);
    }

    // The angle is (ageInTicks + partialTicks) / 20 radians. A sum of 20 gives one radian, about 57.3°.
    if(spin) transform.setRotation(0, ((ageInTicks + partialTicks) / 20F) * 57.295776F, 0);

    for(Transform transform1 : definition.getTransforms())
      transform1.applyToStack(entity, transform, partialTicks);

    BobjModel model2render = definition.getModel();
    // Starts from the definition's model and replaces it only when the definition uses the
    // cosmetic and the registry holds a model for the hat texture; no texture is bound on this
    // path.
    if(definition.usesCosmetic() && ClientUtils.getLunarInstance()
                                      .getCosmetics()
                                      .containsModel(hat.getTexture()))
      model2render = ClientUtils.getLunarInstance()
                                .getCosmetics()
                                .getModels()
                                .get(hat.getTexture());

    // A null model draws nothing.
    if(model2render != null) model2render.renderMeshes(matrixBuilder, transform, packedLight);
  }
}
