// Stand-in for the game's DefaultVertexFormats (bms): the vertex formats the mod draws in.
package unnamed;

public class bms {
    public static final bmu eheahaesesapaheaaehseashh = new bmu("POSITION", "COLOR", "TEX", "LIGHTMAP");
    public static final bmu pasesespesppphaeesspeeesa = new bmu("POSITION", "TEX", "NORMAL", "PADDING");
    public static final bmu ssspeeaaessaasaahhasaehee = new bmu("POSITION", "TEX");
    public static final bmu eeppeshpepashshepaspaeeha = new bmu("POSITION", "COLOR");
}
