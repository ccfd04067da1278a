/*
 * Hosts the controls settings: the binding list, Done and Reset All buttons, and a grid of mouse
 * and touch options. While selectedBinding is set, the next key press or mouse click becomes that
 * binding's new code and the selection is cleared, so each click on a key button captures once.
 * Otherwise left clicks and releases go to the list first, and other input goes to the base
 * screen. Each frame the list is drawn first, then the buttons, and the clash tooltip last so it
 * sits on top.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import lunar.bridge.TextFormat;
import lunar.gui.DrawUtil;
import lunar.gui2.GuiMarkerE;
import lunar.language.Interactive;

import org.lwjgl.input.Keyboard;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ControlsScreen extends GuiScreen implements GuiMarkerE, Interactive {

    /**
     * Laid out two per row by initGui; with these three, INVERT_MOUSE and SENSITIVITY share the
     * first row and TOUCHSCREEN starts the second.
     */
    public static final GameSettings.Options[] controlOptions = new GameSettings.Options[]{
            GameSettings.Options.INVERT_MOUSE,
            GameSettings.Options.SENSITIVITY,
            GameSettings.Options.TOUCHSCREEN};

    public GuiScreen parentScreen;
    public String title = "Controls";

    public GameSettings gameSettings;
    /**
     * Binding awaiting a new key; null when nothing is being captured.
     */
    public KeyBinding selectedBinding = null;
    /**
     * Time of the last captured keystroke.
     */
    public long lastKeyTime;
    public ControlList controlList;
    public GuiButton resetAllButton;

    public ControlsScreen(GuiScreen parentScreen, GameSettings gameSettings) {
        this.parentScreen = parentScreen;
        this.gameSettings = gameSettings;
    }

    @Override
    public void initGui() {
        // The list is rebuilt on every init, so its rows pick up the current screen size.
        this.controlList = new ControlList(this, client);
        this.buttonList.add(new GuiButton(200, this.width / 2 - 155, this.height - 29,
                150, 20, Translator.translate("gui.done")));
        this.buttonList.add(this.resetAllButton = new GuiButton(201, this.width / 2 - 155 + 160,
                this.height - 29, 150, 20, Translator.translate("controls.resetAll")));
        this.title = Translator.translate("controls.title");
        int index = 0;
        for (final GameSettings.Options option : controlOptions) {
            // Float options get a slider and the rest a cycling button. Columns alternate by index
            // % 2 at 160-pixel steps and rows advance by index >> 1 at 24 pixels, so index 2 lands
            // at x = width / 2 - 155 and y = 42.
            if (option.getEnumFloat()) {
                this.buttonList.add(new OptionSlider(option.getName(),
                        this.width / 2 - 155 + index % 2 * 160, 18 + 24 * (index >> 1),
                        option));
            } else {
                this.buttonList.add(new OptionButton(option.getName(),
                        this.width / 2 - 155 + index % 2 * 160, 18 + 24 * (index >> 1), option,
                        this.gameSettings.getOptionDisplayString(option)));
            }
            ++index;
        }
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
        this.controlList.tick();
    }

    /**
     * Fired when a control is clicked.
     */
    @Override
    public void actionPerformed(final GuiButton guiButton) {
        if (guiButton.id == 200) {
            this.client.displayGuiScreen(this.parentScreen);
        } else if (guiButton.id == 201) {
            // Sets each code directly on the binding, unlike the per-row reset, which goes through
            // gameSettings.setOptionKeyBinding.
            for (final KeyBinding binding : this.client.gameSettings.keyBindings) {
                binding.setKeyCode(binding.getKeyCodeDefault());
            }
            KeyBinding.resetKeyBindings();
        } else if (guiButton.id < 100 && guiButton instanceof OptionButton) {
            // Advances the option by one step, then refreshes the label using the option looked up
            // from the button id.
            this.gameSettings.setOptionValue(((OptionButton) guiButton).getOption(), 1);
            guiButton.displayString = this.gameSettings.getOptionDisplayString(GameSettings.Options.getEnumOptions(guiButton.id));
        }
    }

    /**
     * Called when the mouse is clicked. Args : mouseX, mouseY, clickedButton
     */
    @Override
    public void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) {
        if (this.selectedBinding != null) {
            // Mouse buttons are stored as codes offset by -100, so a left click (0) becomes -100
            // and a right click (1) becomes -99.
            this.gameSettings.setOptionKeyBinding(this.selectedBinding, -100 + mouseButton);
            this.selectedBinding = null;
            KeyBinding.resetKeyBindings();
        } else if (mouseButton != 0 || !this.controlList.handleMouseClick(mouseX, mouseY, mouseButton)) {
            super.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Called when a mouse button is released. Args : mouseX, mouseY, mouseButton
     */
    @Override
    public void mouseReleased(final int mouseX, final int mouseY, final int mouseButton) {
        if (mouseButton != 0 || !this.controlList.handleMouseRelease(mouseX, mouseY, mouseButton)) {
            super.mouseReleased(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Fired when a key is typed.
     */
    @Override
    public void keyTyped(final char eventChar, final int eventKey) {
        if (this.selectedBinding != null) {
            // Escape unbinds the key instead of closing the screen, because the base handler is
            // skipped while capturing.
            if (eventKey == Keyboard.KEY_ESCAPE) {
                this.gameSettings.setOptionKeyBinding(this.selectedBinding, Keyboard.KEY_NONE);
            } else if (eventKey != Keyboard.KEY_NONE) {
                this.gameSettings.setOptionKeyBinding(this.selectedBinding, eventKey);
            } else if (eventChar > 0) {
                // A character with no key code is stored offset by 256, so a character value of 97
                // becomes 353.
                this.gameSettings.setOptionKeyBinding(this.selectedBinding, eventChar + 256);
            }
            // The selection is cleared after any keystroke, even one that set no new code.
            this.selectedBinding = null;
            this.lastKeyTime = GameClient.getSystemTime();
            KeyBinding.resetKeyBindings();
        } else {
            super.keyTyped(eventChar, eventKey);
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
        this.drawDefaultBackground();
        this.controlList.drawScreen(mouseX, mouseY, partialTicks);
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 8, 16777215);
        // Reset All is enabled as soon as one binding differs from its default.
        boolean allDefault = true;
        for (final KeyBinding binding : this.gameSettings.keyBindings) {
            if (binding.getKeyCode() != binding.getKeyCodeDefault()) {
                allDefault = false;
                break;
            }
        }
        this.resetAllButton.enabled = !allDefault;
        super.drawScreen(mouseX, mouseY, partialTicks);
        // Runs after the base drawing so the tooltip is painted above the buttons.
        this.onDrawScreen(mouseX, mouseY, partialTicks, new CallbackInfo("drawScreen", false));
    }

    // Shows a tooltip listing the clashing bindings when hovering a key button.
    private void onDrawScreen(int mouseX, int mouseY, float partialTicks, CallbackInfo info) {
        for (GuiSlot.Entry entry : controlList.entries) {
            if (entry instanceof ControlList.KeyEntry) {
                KeyBinding keyBinding = ((ControlList.KeyEntry) entry).binding;
                GuiButton keyButton = ((ControlList.KeyEntry) entry).keyButton;

                // Only bindings with a non-empty clash collection are tested. The hit box uses
                // strict bounds and the button position from the last row draw.
                if (!((lunar.J.KeyBinding) keyBinding).bridge$getClashesWith().isEmpty()) {
                    if (mouseX > keyButton.xPosition && mouseX < keyButton.xPosition + keyButton.width && mouseY > keyButton.yPosition && mouseY < keyButton.yPosition + keyButton.height) {
                        // The clash collection is printed with its default string form, in red.
                        DrawUtil.drawTooltip(ImmutableList.of(get("clashesWith", TextFormat.RED + ((lunar.J.KeyBinding) keyBinding).bridge$getClashesWith().toString())), mouseX, mouseY);
                    }
                }
            }
        }
    }

    @Override
    public String getLanguagePath() {
        // Path under which this screen's translated text, such as the clash tooltip, is looked up.
        return "gui.components";
    }
}
