/*
 * Adds two locations to texture access, one for block textures and one for item textures.
 */
package lunar.texture;

import lunar.bridge.ResourceLocationBridge;

public interface AtlasHolder extends TextureAccess {
	ResourceLocationBridge bridge$getBlockTextures();

	ResourceLocationBridge bridge$getItemTextures();
}
