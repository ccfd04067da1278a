/*
 * Shows a KeyBindSetting as its title and a bind button. The setting stores a key's constant name.
 * The button converts it back with KeyInput.valueOf to show it, and stores key.name() when a new
 * key is captured. The title changes colour while the bind clashes with others.
 */
package lunar.scroll;

import lunar.config.Fonts;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.settings.KeyBindSetting;

/**
 * Row for a KeyBindSetting: the title at the left, the binding button at the right.
 */
public class KeyBindOptionWidget extends ClashableSettingWidget {

    public KeyBindOptionWidget(KeyBindSetting option, Widget parent) {
        super(option, parent);
        // The setting stores the key's constant name.
        this.bindButton = new KeyBindButton(this, () -> KeyInput.valueOf((String) option.getValue()), key -> option.setValue(key.name()));
        // A press counts only when it lands on the button. The && keeps presses elsewhere from
        // reaching it.
        this.setPressListener((mouseX, mouseY, button) -> this.bindButton.containsPoint(mouseX, mouseY) && this.bindButton.mousePressed(mouseX, mouseY, button));
        // Drags are always forwarded, so the button also sees presses outside itself.
        this.setDragListener((mouseX, mouseY, button) -> this.bindButton.mouseDragged(mouseX, mouseY, button));
    }

    @Override
    public void render(float x, float y, float width) {
        super.render(x, y, width);
        // The button takes the right-most 70 of the row, 12 high, 1 below the top.
        this.bindButton.setBounds(x + width - 70.0F, y + 1.0F, 70.0F, 12.0F);
    }

    @Override
    public void draw() {
        this.bindButton.draw();
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        // A clashing bind is drawn red.
        int color = ((KeyBindSetting) this.option).getClashes().isEmpty() ? -4079426 : -43691;
        Fonts.getDefault().drawString(this.option.getTitle(), this.x, this.y + 1.5F, color);
        this.bindButton.draw(mouseX, mouseY, hovered);
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
        // Every typed key is passed to the button, which uses it only while listening.
        this.bindButton.keyTyped(typedChar, key);
    }

    @Override
    public void destroy() {
    }
}
