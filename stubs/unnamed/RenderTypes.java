// Stand-in for the game's vertex formats under their readable names (bms holds the others).
package unnamed;

public class RenderTypes extends bms {
    public static final VertexFormat POSITION = new VertexFormat("POSITION");
    public static final VertexFormat POSITION_TEX = ssspeeaaessaasaahhasaehee;
    public static final VertexFormat POSITION_COLOR = eeppeshpepashshepaspaeeha;
    public static final VertexFormat POSITION_TEX_COLOR = new VertexFormat("POSITION", "TEX", "COLOR");
}
