package lunar.gui2;

public interface FontRendererBridge {
	float bridge$getStringWidth(String s);

	float bridge$drawString(String s, float f, float f1, int i, boolean flag);

	void bridge$drawStringElements(String s, float f, float f1, float f2, boolean flag);

	/**
	 * Centres on f by subtracting half the width; width 40 at f=100 starts at 80.
	 */
	default float drawCenteredShadow(String s, float f, float f1, int i) {
		return bridge$drawString(s, f - bridge$getStringWidth(s) / 2f, f1, i, true);
	}

	/**
	 * Same centring as above, drawn without shadow.
	 */
	default float drawCenteredString(String s, float f, float f1, int i) {
		return bridge$drawString(s, f - bridge$getStringWidth(s) / 2f, f1, i, false);
	}

	default int getFontHeight() {
		return 9;
	}

	default void tick() {}

	default void clearCaches() {}
}
