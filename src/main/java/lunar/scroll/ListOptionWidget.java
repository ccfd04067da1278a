/*
 * Shows a ListSetting as its title and a 90-wide value box at the row's right edge. A press inside
 * the box steps through the setting's values. The button decides the direction, and wrapping keeps
 * the index in range at both ends. Presses left of the box, or on an empty or null list, are
 * unhandled.
 */
package lunar.scroll;

import java.util.List;

import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.settings.ListSetting;

/**
 * Row for a ListSetting: the title at the left, the current value in a box at the right. A left
 * press picks the next value, a right press the previous one, wrapping at the ends.
 */
public class ListOptionWidget extends AbstractOptionWidget {

    public ListOptionWidget(ListSetting option, Widget parent) {
        super(option, parent);
        this.setPressListener((mouseX, mouseY, button) -> {
            List values = option.getValues();
            // Presses on the title side of the row are ignored, and so is a missing or empty list.
            if (values == null || values.isEmpty() || mouseX < this.getBoxX()) {
                return false;
            }
            // indexOf returns -1 when the current value is not in the list.
            int index = values.indexOf(option.getValue());
            // Button 1 steps back; every other button steps forward.
            int step = button == 1 ? -1 : 1;
            // floorMod wraps both ways. With 3 values, a back step from index 0 gives floorMod(-1,
            // 3) = 2, the last value. With index -1, a forward step gives 0, the first value.
            option.setValue(values.get(Math.floorMod(index + step, values.size())));
            return true;
        });
    }

    public float getBoxX() {
        // The left edge of a 90-wide box flush with the row's right edge.
        return this.x + this.width - 90.0F;
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        Fonts.getDefault().drawString(this.option.getTitle(), this.x, this.y + 1.5F, -4079426);
        // The box is highlighted only when the pointer is inside the row and at or right of the
        // box.
        boolean boxHovered = hovered && this.containsPoint(mouseX, mouseY) && mouseX >= this.getBoxX();
        DrawUtil.drawRoundedRect(this.getBoxX(), this.y + 1.0F, 90.0F, 12.0F, 3.0F, boxHovered ? 0x45FFFFFF : 0x20FFFFFF);
        Object value = this.option.getValue();
        // Centred at the box's middle, 45 in from its left edge.
        Fonts.getSmallFont().drawCenteredString(String.valueOf(value), this.getBoxX() + 45.0F, this.y + 3.0F, -1);
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
    }

    @Override
    public void destroy() {
    }
}
