/*
 * Cosmetic that always passes the CLOAK type to the shared base, forwarding its other constructor
 * arguments unchanged.
 */
package lunar.cosmetic2;

import lunar.entity2.LivingEntity;

public class CloakCosmetic extends Cosmetic2 {

    public CloakCosmetic(long id, String name, float scale, String texture, boolean animated) {
        super(id, name, scale, texture, CosmeticType.CLOAK, animated);
    }

    @Override
    public void render(LivingEntity entity, float partialTicks) {
    }

}
