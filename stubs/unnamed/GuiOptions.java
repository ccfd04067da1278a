// Stand-in for the game's options screen: the Controls and Language buttons, and Done.
package unnamed;

public class GuiOptions extends GuiScreen {
    public final GuiScreen parentScreen;
    public final GameSettings gameSettings;

    public GuiOptions(GuiScreen parentScreen, GameSettings gameSettings) {
        this.parentScreen = parentScreen;
        this.gameSettings = gameSettings;
    }

    @Override
    public void initGui() {
        this.buttonList.add(new GuiButton(100, this.width / 2 - 155, this.height / 6 + 72 - 6, 150, 20, Translator.translate("options.controls")));
        this.buttonList.add(new GuiButton(101, this.width / 2 + 5, this.height / 6 + 72 - 6, 150, 20, Translator.translate("options.language")));
        this.buttonList.add(new GuiButton(200, this.width / 2 - 100, this.height / 6 + 168, Translator.translate("gui.done")));
    }

    @Override
    public void actionPerformed(GuiButton button) {
        if (button.id == 100) {
            this.mc.displayGuiScreen(new ControlsScreen(this, this.gameSettings));
        } else if (button.id == 101) {
            this.mc.displayGuiScreen(new LanguageScreen(this, this.gameSettings, this.mc.languageManager));
        } else if (button.id == 200) {
            // Done only goes back here; the game saves the options first.
            this.mc.displayGuiScreen(this.parentScreen);
        }
    }
}
