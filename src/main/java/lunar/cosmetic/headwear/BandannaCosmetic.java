/*
 * A hat cosmetic whose constructor fixes the type to BANDANNA, passing every other field through
 * to HatCosmetic unchanged.
 */
package lunar.cosmetic.headwear;

import lunar.cosmetic2.CosmeticType;

public class BandannaCosmetic extends HatCosmetic {

  public BandannaCosmetic(long id,
                          String name,
                          float scale,
                          String resource,
                          boolean animated) {
    super(id, name, scale, resource, CosmeticType.BANDANNA, animated);
  }
}
