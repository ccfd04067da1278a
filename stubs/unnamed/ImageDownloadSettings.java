// Stand-in for the game's default skin (DefaultPlayerSkin): the texture shown until a download is ready.
package unnamed;

public class ImageDownloadSettings {
    public static ResourceLocation getDefaultTexture() {
        return new ResourceLocation("textures/entity/steve.png");
    }
}
