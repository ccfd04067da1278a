/*
 * Declares the texture lifecycle calls: loading from a resource manager, setting blur and mipmap
 * flags, deleting the GL texture and reading its id.
 */
package lunar.texture;

import lunar.resource.ResourceManager;

public interface TextureAccess extends TextureTag {
	void bridge$loadTexture(ResourceManager resourceManager);

	void bridge$setBlurMipmap(boolean blur, boolean mipmap);

	void bridge$deleteGlTexture();

	int bridge$getGlTextureId();
}
