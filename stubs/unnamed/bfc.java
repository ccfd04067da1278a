// Stand-in for the game's boss status (BossStatus) under its obfuscated name: the boss bar's health scale, name, time left and colour flag.
package unnamed;

public class bfc {
    public static float eahaspheeaeesepahhssseahh;
    public static String eehsaaspshephhhesshphasep;
    public static int spsasahphphesapheshhssaep;
    public static boolean hspspshpspphahpesessaphps;
}
