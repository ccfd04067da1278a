// Stand-in for the game's block and item atlas.
package unnamed;

public class TextureMap {
    public static final ResourceLocation locationBlocksTexture = RenderItem.ATLAS;
}
