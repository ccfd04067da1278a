package lunar.gui2;

import java.net.URI;
import java.util.List;

import lunar.minecraft.MinecraftBridge;
import lunar.keybind.KeyInput;

public interface GuiScreenBridge extends GuiMarkerA {
	/**
	 * Matches this screen or, for a CustomScreenHolder, its wrapped custom screen; either match is
	 * enough. A null custom screen just fails the isInstance check.
	 */
	default boolean isScreenOf(Class class1) {
		boolean flag = class1.isInstance(this);
		if (this instanceof CustomScreenHolder) {
			flag |= class1.isInstance(((CustomScreenHolder) this).getCustomScreen());
		}
		return flag;
	}

	void bridge$drawScreen(int i, int j, float f);

	void bridge$setWorldAndResolution(MinecraftBridge minecraft, int i, int j);

	void bridge$mouseClicked(int i, int j, int k);

	void bridge$mouseReleased(int i, int j, int k);

	void bridge$onGuiClosed();

	void bridge$updateScreen();

	void bridge$keyTyped(char c, KeyInput keybind);

	void bridge$handleMouseInput();

	void bridge$setClickedLinkURI(URI uri);

	/**
	 * False unless overridden, so screens that don't override it are never treated as controls.
	 */
	default boolean bridge$isControlsGui() {
		return false;
	}

	boolean bridge$allowUserInput();

	default void bridge$drawScrollableHoveringText(List list, int i, int j, int k, int l) {
	}

	boolean bridge$doesGuiPauseGame();
}
