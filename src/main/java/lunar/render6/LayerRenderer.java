/*
 * Draws one cosmetic layer on a living entity in two ways. renderLayer works on the shared GL
 * matrix, pushing it and then popping it after the draw. renderLayerWithPose accumulates
 * everything into a Transform and renders meshes with packed light. Both follow the same order:
 * body-part pose, emote rotations, spin, the layer's own transforms, and then the model choice.
 * When the layer uses the cosmetic and a model is registered under the cosmetic's texture, that
 * model is drawn; otherwise the layer's own model is used.
 */
package lunar.render6;

import java.util.Iterator;

import lunar.bodypart.CosmeticDefinition;
import lunar.bridge3.BridgeAccess;
import lunar.bridge3.McVersion;
import lunar.client.ClientUtils;
import lunar.client.Transform;
import lunar.entity2.LivingEntity;
import lunar.math3.MatrixBuilder;
import lunar.model2.BobjModel;
import lunar.model3.ModelBridge;
import lunar.model3.PlayerModelBridge;
import lunar.util.GlStateBridge;

public class LayerRenderer {

   public static void renderLayer(LivingEntity entity, ModelBridge model, lunar.cosmetic2.Cosmetic2 cosmetic, CosmeticDefinition layer, float limbSwing, float limbSwingAmount, float headYaw, float headPitch, float scale, float ageInTicks, float partialTicks, boolean spin, boolean emoting) {
      BridgeAccess.prepareGl();
      GlStateBridge glState = BridgeAccess.getGlStateManager();
      // The push pairs with the pop at the end, so the translations and rotations below affect
      // only this layer.
      glState.bridge$pushMatrix();
      // Resets the color to opaque white so the texture draws untinted.
      glState.bridge$color(1.0F, 1.0F, 1.0F, 1.0F);
      // The model pose and provider transform apply only to a real entity that is not
      // emoting. With a null entity both are skipped.
      if (!emoting && entity != null) {
         model.bridge$setSneak(entity.bridge$isSneaking());
         model.bridge$setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
         // The 0.2 upward shift for sneaking applies only when the running version's enum ordinal
         // is at or after v1_8.
         if (entity.bridge$isSneaking() && BridgeAccess.getVersion().ordinal() >= McVersion.v1_8.ordinal()) {
            glState.bridge$translate(0.0F, 0.2F, 0.0F);
         }

         layer.getBodyPart().forModel(model).transform(entity, partialTicks);
      }

      if (emoting) {
         // Emotes flip the layer 180 degrees about z, then turn it 90 degrees about negative y.
         glState.bridge$rotate(180.0F, 0.0F, 0.0F, 1.0F);
         glState.bridge$rotate(90.0F, 0.0F, -1.0F, 0.0F);
      }

      // For example, at ageInTicks 20 and partialTicks 0 the spin angle is 1 × 57.295776, about
      // 57.3 degrees.
      if (spin) {
         // one radian per 20 ticks, converted to degrees
         glState.bridge$rotate((ageInTicks + partialTicks) / 20.0F * 57.295776F, 0.0F, 1.0F, 0.0F);
      }

      // Layer transforms run after the pose, emote and spin rotations, so each composes on top
      // of them.
      Iterator i = layer.getTransforms().iterator();

      while(i.hasNext()) {
         Transform xform = (Transform)i.next();
         xform.transform(entity, partialTicks);
      }

      BobjModel bobj = null;
      // Texture and model lookup share one key: a cosmetic layer binds the cosmetic's texture and
      // uses it to find a registered model. Any other layer binds its own texture.
      if (layer.usesCosmetic()) {
         ClientUtils.getMinecraft().bridge$getTextureManager().bridge$bindTexture(cosmetic.getTexture());
         if (ClientUtils.getLunarInstance().getCosmetics().containsModel(cosmetic.getTexture())) {
            bobj = ClientUtils.getLunarInstance().getCosmetics().getModels().get(cosmetic.getTexture());
         }
      } else {
         ClientUtils.getMinecraft().bridge$getTextureManager().bridge$bindTexture(layer.getTexture());
      }

      // A layer model is also the fallback when a cosmetic layer has no registered model.
      if (bobj == null) {
         bobj = layer.getModel();
      }

      if (bobj != null) {
         // The model update runs while the pushed matrix is still current, before the pop below.
         bobj.update();
      }

      glState.bridge$popMatrix();
   }

   public static void renderLayerWithPose(LivingEntity entity, MatrixBuilder matrix, lunar.math3.Transform xform, int packedLight, PlayerModelBridge playerModel, lunar.cosmetic2.Cosmetic2 cosmetic, CosmeticDefinition layer, float ageInTicks, float partialTicks, boolean spin, boolean emoting) {
      // Unlike renderLayer, this applies the body-part transform even while emoting, and it binds
      // no texture.
      layer.getBodyPart().forModel(playerModel).applyToStack(entity, xform, partialTicks);
      if (emoting) {
         xform.setRotation(0.0F, 0.0F, 180.0F);
         xform.setRotation(0.0F, -90.0F, 0.0F);
      }

      if (spin) {
         // one radian per 20 ticks, converted to degrees
         xform.setRotation(0.0F, (ageInTicks + partialTicks) / 20.0F * 57.295776F, 0.0F);
      }

      Iterator i = layer.getTransforms().iterator();

      while(i.hasNext()) {
         Transform xf = (Transform)i.next();
         xf.applyToStack(entity, xform, partialTicks);
      }

      // Starts from the layer's model and swaps in the cosmetic's registered model only when the
      // layer uses the cosmetic and one exists under its texture.
      BobjModel bobjModel = layer.getModel();
      if (layer.usesCosmetic() && ClientUtils.getLunarInstance().getCosmetics().containsModel(cosmetic.getTexture())) {
         bobjModel = ClientUtils.getLunarInstance().getCosmetics().getModels().get(cosmetic.getTexture());
      }

      if (bobjModel != null) {
         // Meshes draw with the accumulated Transform and the given packed light; nothing is drawn
         // when neither model exists.
         bobjModel.renderMeshes(matrix, xform, packedLight);
      }

   }
}
