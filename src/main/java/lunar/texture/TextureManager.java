/*
 * Registers texture objects under resource locations, and binds, deletes and fetches them by
 * location. Because it extends ReloadListener, it can be registered wherever a reload listener is
 * accepted. Loading reports success as a boolean.
 */
package lunar.texture;

import java.util.Map;

import lunar.bridge.ResourceLocationBridge;
import lunar.resource.ReloadListener;

public interface TextureManager extends ReloadListener {
	boolean bridge$loadTexture(ResourceLocationBridge location, TextureAccess texture);

	void bridge$bindTexture(ResourceLocationBridge location);

	void bridge$deleteTexture(ResourceLocationBridge location);

	TextureAccess bridge$getTexture(ResourceLocationBridge location);

	ResourceLocationBridge bridge$getDynamicTextureLocation(String name, TextureSource texture);

	void bridge$loadTickableTexture(ResourceLocationBridge location, TextureAccess texture);

	/**
	 * Returns a raw Map, so its key and value types are left to the implementation.
	 */
	Map bridge$getTextureMap();
}
