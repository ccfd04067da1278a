// Stand-in for the game's GlStateManager (bfl): there is no GL context here, so every call does nothing but bind a texture name.
package unnamed;

public class bfl {
    public static void sppssppaeeepeahaeepeehees() {
    }

    public static void espahaehhpesessheapppssha() {
    }

    public static void haepappaspeaapphpephsphhp(double x, double y, double z) {
    }

    /**
     * Binds every time, where the game's state manager skips the call if that texture is already
     * bound.
     */
    public static void sasppepeaehshsapaehapphps(int textureId) {
        org.lwjgl.opengl.GL11.glBindTexture(org.lwjgl.opengl.GL11.GL_TEXTURE_2D, textureId);
    }

    public static void sppssepsheeaaeehhaeppaaap(float red, float green, float blue, float alpha) {
    }

    public static void sppssepsheeaaeehhaeppaaap(float red, float green, float blue) {
    }

    public static void eepeaephaaspasahesaspsaps() {
    }

    public static void eahheaspasasphpphapehpsep() {
    }

    public static void sepheaeepphaaaehhahshaehh() {
    }

    public static void psaeasaehseaphhepheeahsph() {
    }

    public static void hhhsaeehehepssssshhshpsea(int sfactor, int dfactor) {
    }

    public static void hepppehspeapaespapssasasa() {
    }

    public static void shppspepsshpappsapehphase(int func, float ref) {
    }

    public static void pahpeeeesahphpashesehhsea(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
    }

    public static void psppeheeashapesspsepspsah(int mode) {
    }

    public static void ahpapssaahaashseeeasphahs() {
    }

    public static void pspeapaapesepphehsspsaeaa(float x, float y, float z) {
    }

    public static void seshpepehppsshhhshpspphsa(float angle, float x, float y, float z) {
    }

    public static void seeeaespppehssshepsasppee(boolean flag) {
    }

    public static void pphhsaphpsahapsppaheshahp(int func) {
    }

    public static void hpsapesspssphhpahaehhapse() {
    }

    public static void eahpsppepsshhppphssheeasa() {
    }

    public static void pspsspsesheahhaspeppaphas(int mode) {
    }

    public static void pshappeehpheeeeahpeashape() {
    }

    public static void hppeshaapphahsappeseahphh() {
    }

    public static void paaeaesahaepaphphpheeeapp() {
    }

    public static void esepappehpaaeeaphpspeehhe() {
    }

    public static void esaapeshsshhasaeaeapaphps() {
    }

    public static void pshseapssaesashpphepeppes() {
    }

    public static void seeaapahpasesppassheeaass() {
    }

    public static void pehsseheehassppheeesepahp(int texture) {
    }

    public static void aspaepepaapsepppppaheaesh() {
    }

    public static void appspsepspeshaehsahpsapea(float factor, float units) {
    }

    public static void sspppsepahahpeeshsehsspeh() {
    }
}
