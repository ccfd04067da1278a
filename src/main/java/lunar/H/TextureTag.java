/*
 * Declares no methods, so it serves only as a type tag.
 */
package lunar.H;

public interface TextureTag {
}
