/*
 * Cosmetic subclass that, unlike the cloak, takes its type from the caller and forwards every
 * argument unchanged.
 */
package lunar.cosmetic2;

import lunar.entity2.LivingEntity;

public class WingCosmetic extends Cosmetic2 {

    public WingCosmetic(long id, String name, float scale, String texture, CosmeticType type, boolean animated) {
        super(id, name, scale, texture, type, animated);
    }

    @Override
    public void render(LivingEntity entity, float partialTicks) {
    }

}
