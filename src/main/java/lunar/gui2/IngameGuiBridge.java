/*
 * In-game overlay contract: renders per partial tick, shows the crosshair, exposes chat, resets
 * titles.
 */
package lunar.gui2;

public interface IngameGuiBridge extends GuiMarkerA {
	void bridge$renderGameOverlay(float partialTicks);

	boolean bridge$showCrosshair();

	ChatGuiBridge bridge$getChatGUI();

	void bridge$resetTitleTimer();
}
