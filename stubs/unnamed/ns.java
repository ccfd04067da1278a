// Stand-in for the game's math helper under its obfuscated name (ns): MathHelper holds the behaviour.
package unnamed;

public class ns extends MathHelper {
    public static float eapeehhsheeahapspseahspas(float value) { return cos(value); }
    public static float hsaehsehhhapssspsshhpspss(float value) { return sin(value); }
    public static int phaahaapaaapspeeaaeasshas(float value) { return floor_float(value); }
    public static float sheappeesesaphaseaespeehs(float value) { return wrapAngleTo180(value); }
    public static double espssehppassaesahesppaehh(double value) { return wrapAngleTo180(value); }
    public static float hapeeehesehhhpahhphshehas(float value, float min, float max) { return clamp(value, min, max); }
}
