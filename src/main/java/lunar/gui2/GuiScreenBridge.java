/*
 * Screen contract with bridge$-prefixed callbacks for drawing, resizing, mouse, keys, updates and
 * closing. When the screen is a CustomScreenHolder, isScreenOf also tests the GuiSlotBridge it
 * holds, so a class check matches either object. Optional hooks such as the controls check and
 * hovering text default to false or nothing.
 */
package lunar.gui2;

import java.net.URI;
import java.util.List;

import lunar.minecraft.MinecraftBridge;
import lunar.keybind.KeyInput;

public interface GuiScreenBridge extends GuiMarkerA {
	/**
	 * The |= keeps a true result from the screen itself, and a null inner screen just fails
	 * isInstance. For example, a holder whose inner slot is a FooScreen answers true for
	 * FooScreen.
	 */
	default boolean isScreenOf(Class screenClass) {
		boolean matches = screenClass.isInstance(this);
		if (this instanceof CustomScreenHolder) {
			matches |= screenClass.isInstance(((CustomScreenHolder) this).getCustomScreen());
		}
		return matches;
	}

	void bridge$drawScreen(int mouseX, int mouseY, float partialTicks);

	void bridge$setWorldAndResolution(MinecraftBridge minecraft, int width, int height);

	void bridge$mouseClicked(int mouseX, int mouseY, int button);

	void bridge$mouseReleased(int mouseX, int mouseY, int button);

	void bridge$onGuiClosed();

	void bridge$updateScreen();

	void bridge$keyTyped(char typedChar, KeyInput key);

	void bridge$handleMouseInput();

	void bridge$setClickedLinkURI(URI uri);

	default boolean bridge$isControlsGui() {
		return false;
	}

	boolean bridge$allowUserInput();

	default void bridge$drawScrollableHoveringText(List list, int i, int j, int k, int l) {
	}

	boolean bridge$doesGuiPauseGame();
}
