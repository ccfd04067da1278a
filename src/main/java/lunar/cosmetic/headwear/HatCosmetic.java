/*
 * Base headwear cosmetic whose five-argument constructor defaults the type to HAT, while
 * subclasses use the six-argument constructor to choose their own type.
 */
package lunar.cosmetic.headwear;

import lunar.cosmetic2.Cosmetic2;
import lunar.cosmetic2.CosmeticType;
import lunar.entity2.LivingEntity;

public class HatCosmetic extends Cosmetic2 {

  public HatCosmetic(long id,
                     String name,
                     float scale,
                     String resource,
                     boolean animated) {
    this(id, name, scale, resource, CosmeticType.HAT, animated);
  }

  public HatCosmetic(long id,
                     String name,
                     float scale,
                     String resource,
                     CosmeticType cosmeticType,
                     boolean animated) {
    super(id, name, scale, resource, cosmeticType, animated);
  }

  /**
   * Draws nothing; hats are rendered through CosmeticRenderer's layer path instead.
   */
  @Override
  public void render(LivingEntity entity, float partialTicks) {

  }
}
