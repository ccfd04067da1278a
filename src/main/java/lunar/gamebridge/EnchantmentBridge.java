/*
 * Casts both entity handles to pr, reads one value from the entity and a different one from the
 * target, and passes the pair to ack. A handle that is not a pr throws ClassCastException before
 * ack is reached.
 */
package lunar.gamebridge;

import lunar.L.EntityHandle;

import unnamed.ack;
import unnamed.pr;

public class EnchantmentBridge implements lunar.bridge.EnchantmentBridge {

    @Override
    public float bridge$getEnchantmentModifierLiving(EntityHandle entity, EntityHandle target) {
        return ack.hehahhphhesepphashpsshehh(((pr) entity).hpaspppeaehaeahspepehapea(), ((pr) target).eahpsaeseaaspspheaasaease());
    }

}
