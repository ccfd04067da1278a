/*
 * Declares one render callback that takes a partial-ticks float.
 */
package lunar.render3;

public interface Renderable {

	void render(float partialTicks);
}
