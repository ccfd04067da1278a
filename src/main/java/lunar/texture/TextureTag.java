/*
 * Empty root interface that TextureAccess extends, so every texture access is also a TextureTag.
 */
package lunar.texture;

public interface TextureTag {
}
