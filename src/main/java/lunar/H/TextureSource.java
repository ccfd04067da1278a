/*
 * Declares no methods; TextureOptions extends it to add blur and clamp flags.
 */
package lunar.H;

public interface TextureSource {
}
