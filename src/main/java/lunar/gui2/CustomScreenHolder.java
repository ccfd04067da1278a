/*
 * A GuiScreenBridge that also exposes an inner GuiSlotBridge, which isScreenOf checks too.
 */
package lunar.gui2;

public interface CustomScreenHolder extends GuiScreenBridge {
	GuiSlotBridge getCustomScreen();
}
