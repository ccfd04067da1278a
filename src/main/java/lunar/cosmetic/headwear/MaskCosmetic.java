/*
 * A hat cosmetic that only fixes its type to MASK; all other constructor arguments pass through to
 * HatCosmetic.
 */
package lunar.cosmetic.headwear;

import lunar.cosmetic2.CosmeticType;

public class MaskCosmetic extends HatCosmetic {

  public MaskCosmetic(long id,
                      String name,
                      float scale,
                      String resource,
                      boolean animated) {
    super(id, name, scale, resource, CosmeticType.MASK, animated);
  }
}
