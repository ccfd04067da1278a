/*
 * Adds nothing to TextureAccess and only names a subtype of it.
 */
package lunar.texture;

public interface TextureSource extends TextureAccess {
}
