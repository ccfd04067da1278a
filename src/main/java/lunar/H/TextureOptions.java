/*
 * Extends TextureSource with two boolean texture flags, blur and clamp, as read-only queries.
 */
package lunar.H;

public interface TextureOptions extends TextureSource {
   boolean bridge$getTextureBlur();

   boolean bridge$getTextureClamp();
}
