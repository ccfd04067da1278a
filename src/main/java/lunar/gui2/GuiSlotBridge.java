/*
 * Inner-screen contract with the same callbacks as GuiScreenBridge but without the bridge$ prefix,
 * plus slot count, slot index and an integer scroll amount. A CustomScreenHolder returns one of
 * these, and isScreenOf class checks test it too.
 */
package lunar.gui2;

import lunar.minecraft.MinecraftBridge;
import lunar.keybind.KeyInput;

public interface GuiSlotBridge {
	int getSlotCount();

	int getSlotIndex();

	void drawScreen(int mouseX, int mouseY, float partialTicks);

	void setWorldAndResolution(MinecraftBridge minecraft, int width, int height);

	void mouseClicked(int mouseX, int mouseY, int button);

	void mouseReleased(int mouseX, int mouseY, int button);

	void onGuiClosed();

	void updateScreen();

	void keyTyped(char typedChar, KeyInput key);

	void handleMouseInput();

	void mouseScrolled(int amount);

	boolean doesGuiPauseGame();
}
