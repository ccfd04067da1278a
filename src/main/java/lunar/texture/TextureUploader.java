/*
 * Generates GL texture ids, uploads a BufferedImage into a given id, and deletes textures by id.
 */
package lunar.texture;

import java.awt.image.BufferedImage;

public interface TextureUploader {
	int bridge$glGenTextures();

	void bridge$uploadTextureImage(int textureId, BufferedImage image);

	void bridge$deleteTexture(int textureId);
}
