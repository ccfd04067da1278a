/*
 * Wings cosmetic drawn through a RenderHooks object obtained from the bridge, following the emote
 * skeleton's low_body bone while the wearer is emoting.
 */
package lunar.cosmetic.wings;

import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.cosmetic2.Cosmetic2;
import lunar.cosmetic2.CosmeticType;
import lunar.entity2.LivingEntity;
import lunar.render2.RenderHooks;

import braridor.emoticons.capabilities.cosmetic.Cosmetic;
import braridor.emoticons.skin_n_bones.api.bobj.BOBJArmature;
import braridor.emoticons.skin_n_bones.api.bobj.BOBJBone;

public class SkeletalWingsCosmetic extends Cosmetic2 {

  /**
   * Shared by all instances and replaced by each new instance's constructor, so every instance
   * renders through the most recently created hooks.
   */
  public static RenderHooks skeletalWings;

  public SkeletalWingsCosmetic(long id,
                               String name,
                               float scale,
                               String resource,
                               boolean animated) {
    super(id, name, scale, resource, CosmeticType.WINGS, animated);
    SkeletalWingsCosmetic.skeletalWings = BridgeAccess.getBridge().initSkeletalWings();
  }

  @Override
  public void render(LivingEntity entity, float partialTicks) {
    if(!getEnabled().getValue()) return;
    if(entity.bridge$isInvisible()) return;

    // The push and the matching pop keep the bone matrix and emote translation from leaking into
    // later rendering.
    BridgeAccess.getGlStateManager().bridge$pushMatrix();
    if(ClientUtils.getLunarInstance().getEmoteManager().isEmoting(entity)) {
      Cosmetic cosmetic = Cosmetic.get(entity);
      BOBJArmature armature = cosmetic.animator.animation.meshes.get(0).armature;

      BOBJBone lowBody = armature.bones.get("low_body");

      cosmetic.animator.setupMatrix(lowBody);

      // Shifts 0.25 along Y after the low_body bone matrix has been applied.
      BridgeAccess.getGlStateManager().bridge$translate(0, 0.25F, 0);
    }
    skeletalWings.renderLegacy(getScale(), 0.0625F, getTexture());
    BridgeAccess.getGlStateManager().bridge$popMatrix();
  }
}
