/*
 * A modal screen that draws a title and a message centred over a gradient background, with a
 * single cancel button below them. Any button press closes the screen.
 */
package unnamed;

public class MessageScreen extends GuiScreen {

    public String title;
    public String message;

    public MessageScreen(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void initGui() {
        super.initGui();
        // The cancel button is placed at y 140, below the title at 90 and the message at 110.
        this.buttonList.add(new GuiButton(0, this.width / 2 - 100, 140, Translator.translate("gui.cancel")));
    }

    @Override
    public void drawScreen(int x, int y, float partial) {
        this.drawGradientRect(0, 0, this.width, this.height, -12574688, -11530224);
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 90, 16777215);
        this.drawCenteredString(this.fontRenderer, this.message, this.width / 2, 110, 16777215);
        super.drawScreen(x, y, partial);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
    }

    @Override
    public void actionPerformed(GuiButton button) {
        // Displaying null closes this screen without opening another.
        this.mc.displayGuiScreen(null);
    }
}
