/*
 * A GL texture handle with an added tick method that takes no arguments.
 */
package lunar.texture;

public interface TickableTexture extends GlTextureHandle {
	void bridge$tick();
}
