// Stand-in for the game's GuiScreen: holds the game and the scaled size; Escape closes the screen.
package unnamed;

public class GuiScreen {
    public Minecraft mc;
    public int width;
    public int height;

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.width = width;
        this.height = height;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
    }

    public void onGuiClosed() {
    }

    public void updateScreen() {
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == 1) {
            this.mc.displayGuiScreen(null);
        }
    }

    public void handleMouseInput() {
    }
}
