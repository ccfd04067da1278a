// Stand-in for the game's map background texture, bound under an item frame's item.
package unnamed;

public class Textures {
    public static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("textures/map/map_background.png");
}
