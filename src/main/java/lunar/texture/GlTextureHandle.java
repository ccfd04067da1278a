/*
 * Stores and returns a GL texture id, and loads texture data from a resource manager.
 */
package lunar.texture;

import lunar.resource.ResourceManager;

public interface GlTextureHandle {
	void bridge$setGlTextureId(int glTextureId);

	int bridge$getGlTextureId();

	void bridge$loadTexture(ResourceManager resourceManager);
}
