/*
 * Gives the potion bridge access to effect objects held in static fields of pe, each cast to
 * PotionEffectView, plus a few helpers that forward to pe, di and aai. Each cast throws
 * ClassCastException if the stored object does not implement the target type. No state is kept
 * between calls.
 */
package lunar.potionbridge;

import lunar.item.ItemStack;
import lunar.potion.EffectInstance;

import unnamed.aai;
import unnamed.di;
import unnamed.pe;
import unnamed.pf;

public class PotionBridge implements lunar.potion.PotionBridge {

    @Override
    public lunar.potion.PotionEffectView bridge$moveSlowdown() {
        return (lunar.potion.PotionEffectView) pe.aeheehpapsppahasasshshsah;
    }

    @Override
    public lunar.potion.PotionEffectView bridge$moveSpeed() {
        return (lunar.potion.PotionEffectView) pe.ahesapphheseeshpahaeashes;
    }

    @Override
    public lunar.potion.PotionEffectView bridge$getPotionTypes(int index) {
        // An index outside the array's bounds throws ArrayIndexOutOfBoundsException, since no
        // range check is made here.
        return (lunar.potion.PotionEffectView) pe.spehaheehspheassahasspehp[index];
    }

    @Override
    public EffectInstance bridge$initPotionEffect(int potionID, int duration, int amplifier) {
        // The arguments go to the pf constructor in the same order, and the new object is returned
        // as an EffectInstance.
        return (EffectInstance) new pf(potionID, duration, amplifier);
    }

    @Override
    public String bridge$translateToLocal(String input) {
        return di.ahhpesashapphpssssaseesss(input);
    }

    @Override
    public String bridge$getDurationString(EffectInstance targetEffect) {
        // Only an EffectInstance that is a pf is accepted; any other kind throws
        // ClassCastException.
        return pe.epassshssaasehehapaapeaha((pf) targetEffect);
    }

    @Override
    public lunar.potion.PotionEffectView bridge$heal() {
        return (lunar.potion.PotionEffectView) pe.pahsphashsashehhapesepses;
    }

    @Override
    public lunar.potion.PotionEffectView bridge$blindness() {
        return (lunar.potion.PotionEffectView) pe.ehhhaeeaaappehesphaehshhe;
    }

    @Override
    public boolean bridge$isPotionSplash(ItemStack potentialPotionSplash) {
        // The splash test looks only at the stack's item damage value, not at the item itself.
        return aai.saeshehphepspahpheehphaae(potentialPotionSplash.bridge$getItemDamage());
    }

    @Override
    public lunar.potion.PotionEffectView bridge$confusion() {
        return (lunar.potion.PotionEffectView) pe.shaaapsahaehpseseaeppppee;
    }

}
