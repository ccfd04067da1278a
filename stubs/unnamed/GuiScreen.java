// Stand-in for the game's GuiScreen: holds the game, the scaled size and its buttons; Escape closes the screen.
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import lunar.gui2.GuiScreenBridge;
import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;
import lunar.minecraft.MinecraftBridge;
import org.lwjgl.input.Keyboard;

public class GuiScreen implements GuiScreenBridge {
    public Minecraft mc;
    public GameClient client;
    public FontRenderer fontRenderer;
    public int width;
    public int height;
    public List<GuiButton> buttonList = new ArrayList<>();

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : this.buttonList) {
            button.drawButton(this.mc, mouseX, mouseY);
        }
    }

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.client = mc;
        this.fontRenderer = mc.fontRenderer;
        this.width = width;
        this.height = height;
        this.buttonList.clear();
        this.initGui();
    }

    public void initGui() {
    }

    public void actionPerformed(GuiButton button) {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (GuiButton button : new ArrayList<>(this.buttonList)) {
                if (button.mousePressed(this.mc, mouseX, mouseY)) {
                    // No click sound plays here and no button is kept for the release; the game
                    // does both.
                    this.actionPerformed(button);
                }
            }
        }
    }

    /**
     * This draws nothing here; the game darkens the world or tiles the dirt background.
     */
    public void drawDefaultBackground() {
    }

    public void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        font.drawString(text, x - font.getStringWidth(text) / 2, y, color);
    }

    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
    }

    public void onGuiClosed() {
    }

    public void updateScreen() {
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            // This only closes the screen; the game also gives focus back to the world once no
            // screen is left.
            this.mc.displayGuiScreen(null);
        }
    }

    public void handleMouseInput() {
    }

    @Override public void bridge$drawScreen(int mouseX, int mouseY, float partialTicks) { this.drawScreen(mouseX, mouseY, partialTicks); }
    @Override public void bridge$setWorldAndResolution(MinecraftBridge mc, int width, int height) { this.setWorldAndResolution((Minecraft) mc, width, height); }
    @Override public void bridge$mouseClicked(int mouseX, int mouseY, int mouseButton) { this.mouseClicked(mouseX, mouseY, mouseButton); }
    @Override public void bridge$mouseReleased(int mouseX, int mouseY, int mouseButton) { this.mouseReleased(mouseX, mouseY, mouseButton); }
    @Override public void bridge$onGuiClosed() { this.onGuiClosed(); }
    @Override public void bridge$updateScreen() { this.updateScreen(); }
    @Override public void bridge$keyTyped(char typedChar, KeyInput key) { this.keyTyped(typedChar, KeyMapper.toKeyCode(key)); }
    @Override public void bridge$handleMouseInput() { this.handleMouseInput(); }
    @Override public void bridge$setClickedLinkURI(URI uri) { }
    @Override public boolean bridge$allowUserInput() { return false; }
    @Override public boolean bridge$doesGuiPauseGame() { return true; }
}
