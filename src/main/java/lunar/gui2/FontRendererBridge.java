/*
 * Text measuring and drawing contract: implementers supply width, drawString and
 * drawStringElements, and the centering defaults build on the first two. Height defaults to 9;
 * tick and clearCaches default to doing nothing.
 */
package lunar.gui2;

public interface FontRendererBridge {
	float bridge$getStringWidth(String text);

	float bridge$drawString(String text, float x, float y, int color, boolean shadow);

	void bridge$drawStringElements(String text, float x, float y, float width, boolean shadow);

	/**
	 * Centres on x by subtracting half the width; width 40 at x=100 starts at 80.
	 */
	default float drawCenteredShadow(String text, float x, float y, int color) {
		return bridge$drawString(text, x - bridge$getStringWidth(text) / 2f, y, color, true);
	}

	/**
	 * Same centering as drawCenteredShadow, but passes shadow false.
	 */
	default float drawCenteredString(String text, float x, float y, int color) {
		return bridge$drawString(text, x - bridge$getStringWidth(text) / 2f, y, color, false);
	}

	default int getFontHeight() {
		return 9;
	}

	default void tick() {}

	default void clearCaches() {}
}
