// Stand-in for the game's texture manager under its readable name: bmj holds the textures; this adds the calls by game resource location.
package unnamed;

import lunar.texture.TextureAccess;

public class TextureManager extends bmj {
    public TextureManager(bni resourceManager) {
        super(resourceManager);
    }

    public void bindTexture(ResourceLocation location) {
        this.bridge$bindTexture(location);
    }

    public TextureObject getTexture(ResourceLocation location) {
        return this.mapTextureObjects.get(location);
    }

    /** Loads the texture and registers it; false when it could not be read. */
    public boolean loadTexture(ResourceLocation location, TextureObject texture) {
        return this.bridge$loadTexture(location, (TextureAccess) texture);
    }
}
