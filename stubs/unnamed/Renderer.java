// Stand-in for the game's boss status under its readable name (bfc holds the values): a boss drawn sets the bar.
package unnamed;

public class Renderer extends bfc {
    public static void setRenderFlag(WitherBoss boss, boolean darkenSky) {
        eahaspheeaeesepahhssseahh = boss.getHealth() / boss.getMaxHealth();
        spsasahphphesapheshhssaep = 100;
        eehsaaspshephhhesshphasep = boss.getDisplayName();
        hspspshpspphahpesessaphps = darkenSky;
    }
}
