// Stand-in for the game's potion effect under its obfuscated name (pf): PotionEffect holds it; the mod reads it as an effect instance.
package unnamed;

public class pf extends PotionEffect implements lunar.potion.EffectInstance {
    public pf(int potionID, int duration, int amplifier) {
        super(potionID, duration, amplifier, false, true);
    }

    @Override public boolean bridge$getIsPotionDurationMax() { return this.isPotionDurationMax; }
    @Override public int bridge$getPotionID() { return this.potionID; }
    @Override public float bridge$getDuration() { return this.duration; }
    @Override public int bridge$getAmplifier() { return this.amplifier; }

    @Override
    public String bridge$getEffectName() {
        pe potion = pe.spehaheehspheassahasspehp[this.potionID];
        // An unregistered id gives potion.empty here; the game's class throws.
        return potion == null ? "potion.empty" : potion.name;
    }
}
