/*
 * Texture access that also hands out a separate GL texture handle through getCustomTexture.
 */
package lunar.texture;

public interface CustomTextured extends TextureAccess {
    GlTextureHandle getCustomTexture();
}
