// Stand-in for the game's DefaultVertexFormats (bms): the vertex formats the mod draws in.
package unnamed;

public class bms {
    public static final VertexFormat eheahaesesapaheaaehseashh = new VertexFormat("POSITION", "COLOR", "TEX", "LIGHTMAP");
    public static final VertexFormat pasesespesppphaeesspeeesa = new VertexFormat("POSITION", "TEX", "NORMAL", "PADDING");
    public static final VertexFormat ssspeeaaessaasaahhasaehee = new VertexFormat("POSITION", "TEX");
    public static final VertexFormat eeppeshpepashshepaspaeeha = new VertexFormat("POSITION", "COLOR");
}
