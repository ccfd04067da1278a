// Stand-in for the game's button: a labelled box; drawing it prints its label.
package unnamed;

public class GuiButton {
    public final int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayString;
    public boolean enabled = true;
    public boolean visible = true;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    public void drawButton(GameClient mc, int mouseX, int mouseY) {
        if (this.visible) {
            // Only the label is drawn here; the game's button also draws its textured box and
            // tints the label 0xFFFFA0 under the mouse.
            mc.fontRenderer.drawString(this.displayString, this.xPosition + this.width / 2 - mc.fontRenderer.getStringWidth(this.displayString) / 2, this.yPosition + (this.height - 8) / 2, this.enabled ? 0xE0E0E0 : 0xA0A0A0);
        }
    }

    public boolean mousePressed(GameClient mc, int mouseX, int mouseY) {
        return this.enabled && this.visible && mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }
}
