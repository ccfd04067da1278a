// Stand-in for the game's potion kinds under their obfuscated name (pe): id, name, whether harmful, and the icon; the mod reads them as effect views.
package unnamed;

public class pe implements lunar.potion.PotionEffectView {
    /** Every potion by id. */
    public static final pe[] spehaheehspheassahasspehp = new pe[32];
    /** Speed. */
    public static final pe ahesapphheseeshpahaeashes = new pe(1, "moveSpeed", false, 0);
    /** Slowness. */
    public static final pe aeheehpapsppahasasshshsah = new pe(2, "moveSlowdown", true, 1);
    /** Instant health. */
    public static final pe pahsphashsashehhapesepses = new pe(6, "heal", false, -1);
    /** Nausea. */
    public static final pe shaaapsahaehpseseaeppppee = new pe(9, "confusion", true, 27);
    /** Blindness. */
    public static final pe ehhhaeeaaappehesphaehshhe = new pe(15, "blindness", true, 21);

    public final int id;
    public final String name;
    public final boolean isBadEffect;
    public final int statusIconIndex;

    public pe(int id, String name, boolean isBadEffect, int statusIconIndex) {
        this.id = id;
        this.name = "potion." + name;
        this.isBadEffect = isBadEffect;
        this.statusIconIndex = statusIconIndex;
        // Only these five potions are registered, so every other id stays null in the array, where
        // the game fills it with all its potions.
        spehaheehspheassahasspehp[id] = this;
    }

    /** The time left as minutes:seconds, or **:** when it does not run out. */
    public static String epassshssaasehehapaapeaha(pf effect) {
        if (effect.isPotionDurationMax) {
            return "**:**";
        }
        int seconds = effect.duration / 20;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    @Override public boolean bridge$isBadEffect() { return this.isBadEffect; }
    @Override public boolean bridge$hasStatusIcon() { return this.statusIconIndex >= 0; }
    @Override public int bridge$getStatusIconIndex() { return this.statusIconIndex; }
    @Override public int bridge$getID() { return this.id; }
}
