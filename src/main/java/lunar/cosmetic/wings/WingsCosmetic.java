/*
 * Wings cosmetic that renders through its own RenderHooks instance; unlike SkeletalWingsCosmetic,
 * render checks only the enabled flag, pushes no matrix and ignores emotes.
 */
package lunar.cosmetic.wings;

import lunar.bridge3.BridgeAccess;
import lunar.cosmetic2.Cosmetic2;
import lunar.cosmetic2.CosmeticType;
import lunar.entity2.LivingEntity;
import lunar.render2.RenderHooks;

public class WingsCosmetic extends Cosmetic2 {

  /**
   * Created per instance in the constructor, so each wings cosmetic holds its own hooks.
   */
  public RenderHooks skeletalWings;

  public WingsCosmetic(long id,
                       String name,
                       float scale,
                       String resource,
                       boolean animated) {
    super(id, name, scale, resource, CosmeticType.WINGS, animated);
    this.skeletalWings = BridgeAccess.getBridge()
                                       .initSkeletalWings();
  }

  @Override
  public void render(LivingEntity entity, float partialTicks) {
    if(!getEnabled().getValue()) return;

      skeletalWings.renderLegacy(partialTicks, getScale(), getTexture());
  }
}
