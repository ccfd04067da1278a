/*
 * Shows a colour setting as its title plus a chip of the current value. The press listener toggles
 * open. While the row is open, render lays the swatches out in rows under the title and draw shows
 * them. Presses in the band go to the swatch under the pointer, and select writes the chosen
 * swatch's colour supplier into the setting and closes the band.
 */
package lunar.scroll;

import java.util.ArrayList;
import java.util.List;

import lunar.config.Fonts;
import lunar.gui.Activatable;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.settings.Setting;
import lunar.settings.Skin;

/**
 * Row for a colour setting whose value is a Skin: a press on the row opens a 65 high band of
 * preset swatches below it; choosing a swatch sets the value and closes the band.
 */
public class ColorSelector extends AbstractOptionWidget implements Activatable {
    /**
     * One swatch per preset, in the order the presets were given.
     */
    public final List<ColorSwatch> swatches = new ArrayList<>();
    public boolean open;

    public ColorSelector(Setting option, Widget parent, List<Skin> presets) {
        super(option, parent);
        for (Skin preset : presets) {
            this.swatches.add(new ColorSwatch(this, preset));
        }
        this.setPressListener((mouseX, mouseY, button) -> {
            // Only presses below the 14-high title line count as swatch presses while open. A
            // press on the title line toggles the band shut.
            if (this.open && mouseY >= this.y + 14.0F) {
                for (ColorSwatch swatch : this.swatches) {
                    if (swatch.containsPoint(mouseX, mouseY)) {
                        return swatch.mousePressed(mouseX, mouseY, button);
                    }
                }
                // A press inside the band that misses every swatch is unhandled, and the band
                // stays open.
                return false;
            }
            this.open = !this.open;
            return true;
        });
    }

    public void select(ColorSwatch swatch) {
        // The setting receives the swatch's colorSupplier field as its value.
        this.option.setValue(swatch.colorSupplier);
        this.open = false;
    }

    @Override
    public void render(float x, float y, float width) {
        super.render(x, y, width);
        // Swatches are 14 square on an 18 step and wrap when the next one would overrun the row.
        // At width 100, five fit (offsets 0 to 72); the sixth would end at 104, so it starts a new
        // row 18 lower.
        float swatchX = x;
        // The first swatch row starts 18 below the row's top, under the title line.
        float swatchY = y + 18.0F;
        for (ColorSwatch swatch : this.swatches) {
            if (swatchX + 14.0F > x + width) {
                swatchX = x;
                swatchY += 18.0F;
            }
            swatch.setBounds(swatchX, swatchY, 14.0F, 14.0F);
            swatchX += 18.0F;
        }
    }

    @Override
    public float getHeight() {
        // When the setting's visibility supplier returns true, the row collapses to zero height.
        if (this.option.getVisibility().getAsBoolean()) {
            return 0.0F;
        }
        // Closed, the row is only the 14-high title line. Open, it is 14 plus the 65-high band.
        return this.open ? 79.0F : 14.0F;
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        Fonts.getDefault().drawString(this.option.getTitle(), this.x, this.y + 1.5F, -4079426);
        Object value = this.option.getValue();
        if (value instanceof Skin) {
            // The chip is 20 by 10, 4 in from the right edge. It is drawn only when the value is a
            // Skin.
            DrawUtil.drawRoundedRect(this.x + this.width - 24.0F, this.y + 2.0F, 20.0F, 10.0F, 3.0F, ((Skin) value).getColor(this.x + this.y));
        }
        if (this.open) {
            for (ColorSwatch swatch : this.swatches) {
                // Each swatch is drawn as hovered only if the pointer is on that swatch, not
                // anywhere on the row.
                swatch.draw(mouseX, mouseY, hovered && swatch.containsPoint(mouseX, mouseY));
            }
        }
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
    }

    @Override
    public void destroy() {
    }

    public boolean isOpen() {
        return this.open;
    }

    /**
     * The row reports itself active exactly while its band is open.
     */
    @Override
    public boolean isActive() {
        return this.open;
    }
}
