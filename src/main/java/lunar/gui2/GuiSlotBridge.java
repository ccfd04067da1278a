package lunar.gui2;

import lunar.minecraft.MinecraftBridge;
import lunar.keybind.KeyInput;

/**
 * Screen-style callbacks without the bridge$ prefix, plus mouseScrolled and slot queries;
 * CustomScreenHolder exposes this type.
 */
public interface GuiSlotBridge {
	int getSlotCount();

	int getSlotIndex();

	void drawScreen(int i, int j, float f);

	void setWorldAndResolution(MinecraftBridge minecraft, int i, int j);

	void mouseClicked(int i, int j, int k);

	void mouseReleased(int i, int j, int k);

	void onGuiClosed();

	void updateScreen();

	void keyTyped(char c, KeyInput keybind);

	void handleMouseInput();

	void mouseScrolled(int i);

	boolean doesGuiPauseGame();
}
