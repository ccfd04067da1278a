/*
 * Shows a HotkeySetting as its title, a text input for the command it sends, and a bind button for
 * its key. The input reads and writes the setting's value directly, and its active state is the
 * editing field. The bind button reads the key from the setting's key bind and, on a typed key,
 * writes a new KeyBind that includes whichever Alt, Shift and Control keys are down. keyTyped
 * keeps modifier keys from ending the bind capture.
 */
package lunar.scroll;

import lunar.config.Fonts;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.settings.HotkeySetting;
import lunar.settings.KeyComboSetting;
import lunar.settings.KeyBind;

/**
 * Row for a HotkeySetting: the title, the text the hotkey sends, and its key bind. Alt, Shift and
 * Control held while the key is typed become part of the bind.
 */
public class HotkeyWidget extends ClashableSettingWidget {
    public final CommandInput input;
    /**
     * True while the command input is being typed into. It is set through the input's active
     * consumer and cleared by a press outside the input.
     */
    public boolean editing;

    public HotkeyWidget(HotkeySetting option, Widget parent) {
        super(option, parent);
        KeyComboSetting keyBind = option.getKeyBind();
        // Modifier state is sampled when the key arrives, not when listening began. Left and right
        // variants count the same.
        this.bindButton = new KeyBindButton(this, () -> keyBind.getBind().getKey(), key -> keyBind.setValue(new KeyBind(
                KeyComboSetting.isDown(KeyInput.KEY_LMENU) || KeyComboSetting.isDown(KeyInput.KEY_RMENU),
                KeyComboSetting.isDown(KeyInput.KEY_LSHIFT) || KeyComboSetting.isDown(KeyInput.KEY_RSHIFT),
                KeyComboSetting.isDown(KeyInput.KEY_LCONTROL) || KeyComboSetting.isDown(KeyInput.KEY_RCONTROL), key)));
        // The starting text is the current value. The supplier and consumer below keep later edits
        // written straight to the setting.
        this.input = new CommandInput(this, (String) option.getValue());
        this.input.setTextSupplier(option::getValue);
        this.input.setTextConsumer(option::setValue);
        this.input.setActiveSupplier(() -> this.editing);
        // The consumer receives an Object, hence the cast to Boolean.
        this.input.setActiveConsumer(value -> this.editing = (Boolean) value);
        // The input's prefix is the setting's default value.
        this.input.setPrefix((String) option.getDefaultValue());
        this.setPressListener((mouseX, mouseY, button) -> {
            // The bind button is checked first, and a press on it never reaches the input.
            if (this.bindButton.containsPoint(mouseX, mouseY)) {
                return this.bindButton.mousePressed(mouseX, mouseY, button);
            }
            return this.input.containsPoint(mouseX, mouseY) && this.input.mousePressed(mouseX, mouseY, button);
        });
        this.setDragListener((mouseX, mouseY, button) -> {
            // Every press is forwarded to the bind button so it can end listening when pressed
            // elsewhere. The listener itself always returns false.
            this.bindButton.mouseDragged(mouseX, mouseY, button);
            // A press outside the input ends text editing.
            if (!this.input.containsPoint(mouseX, mouseY)) {
                this.editing = false;
            }
            return false;
        });
    }

    @Override
    public void render(float x, float y, float width) {
        super.render(x, y, width);
        // Right-aligned layout: the bind button takes the last 70, and the input is 90 wide,
        // ending 4 before it. At width 300 the button spans x+230 to x+300 and the input x+136 to
        // x+226.
        this.bindButton.setBounds(x + width - 70.0F, y + 1.0F, 70.0F, 12.0F);
        this.input.setBounds(x + width - 164.0F, y + 1.0F, 90.0F, 12.0F);
    }

    @Override
    public void draw() {
        this.bindButton.draw();
        this.input.draw();
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        // The title colour switches when the key bind has any clashes.
        int color = ((HotkeySetting) this.option).getKeyBind().getClashes().isEmpty() ? -4079426 : -43691;
        Fonts.getDefault().drawString(this.option.getTitle(), this.x, this.y + 1.5F, color);
        this.input.draw(mouseX, mouseY, hovered);
        this.bindButton.draw(mouseX, mouseY, hovered);
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
        // Modifier keys alone do not end listening: they belong to the bind.
        if (this.bindButton.isListening() && isModifier(key)) {
            return;
        }
        // The key goes to both children. The bind button acts only while listening.
        this.bindButton.keyTyped(typedChar, key);
        this.input.keyTyped(typedChar, key);
    }

    /**
     * Covers both Alt (MENU), both Shift and both Control keys.
     */
    public static boolean isModifier(KeyInput key) {
        return key == KeyInput.KEY_LMENU || key == KeyInput.KEY_RMENU || key == KeyInput.KEY_LSHIFT || key == KeyInput.KEY_RSHIFT
                || key == KeyInput.KEY_LCONTROL || key == KeyInput.KEY_RCONTROL;
    }

    @Override
    public void destroy() {
    }
}
