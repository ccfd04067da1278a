// Stand-in for the game's OpenGlHelper (bqs): the texture units and this machine's CPU; no GL context, so no framebuffers and nothing to set.
package unnamed;

public class bqs {
    public static int heeaspspaehpeaahhseaheeaa = 33984;
    public static int seahppeshpapaaahhsahsaesh = OpenGlHelper.lightmapTextureUnit;

    public static boolean passheaeahhspsphapsphpsas() {
        return false;
    }

    public static void sapappppaapasaeehaepsahhs(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
    }

    public static void aaepepsshhpeapaspaasssehs(int unit, float s, float t) {
    }

    public static String ssesaeeshaeapsepephaeshph() {
        return String.format("%dx %s", Runtime.getRuntime().availableProcessors(), System.getProperty("os.arch"));
    }
}
