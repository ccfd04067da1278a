/*
 * Combines tick support and texture access with a ready flag, and supplies EMPTY, one shared
 * instance whose setters, load, delete and tick do nothing. Because GlTextureHandle and
 * TextureAccess both declare loadTexture and getGlTextureId with the same signatures, one method
 * of each satisfies both interfaces.
 */
package lunar.texture;

import lunar.resource.ResourceManager;

public interface Texture extends TickableTexture, TextureAccess {
	// No-op texture that always reports itself as ready
	Texture EMPTY = new Texture() {
		@Override
		public boolean bridge$ready() {
			return true;
		}

		@Override
		public void bridge$setBlurMipmap(boolean blur, boolean mipmap) {}

		@Override
		public void bridge$deleteGlTexture() {}

		@Override
		public void bridge$tick() {}

		@Override
		public void bridge$setGlTextureId(int glTextureId) {}

		@Override
		public int bridge$getGlTextureId() {
			// Returns 0 rather than the -1 that AbstractGlTexture starts with, so a check against
			// -1 treats EMPTY as having an id.
			return 0;
		}

		@Override
		public void bridge$loadTexture(ResourceManager resourceManager) {}
	};

	boolean bridge$ready();
}
