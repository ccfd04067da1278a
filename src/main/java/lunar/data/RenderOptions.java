/*
 * Event that holds a fixed item-entity style together with two boolean flags and a scale that
 * setters can change later. The three constructors differ only in which values they set. Flags not
 * passed stay false, and a scale not passed stays 1.0.
 */
package lunar.data;

import lunar.N.ItemEntity;
import lunar.event.Event;

public class RenderOptions extends Event {
    public final ItemEntity style;
    public boolean flagA = false;
    public boolean flagB = false;
    public float scale = 1.0F;

    public RenderOptions(ItemEntity style, boolean flagA, boolean flagB) {
        this.style = style;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    public ItemEntity getStyle() {
        return this.style;
    }

    public boolean isFlagA() {
        return this.flagA;
    }

    public boolean isFlagB() {
        return this.flagB;
    }

    public float getScale() {
        return this.scale;
    }

    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
    }

    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Only the style is set here, so both flags stay false and the scale stays 1.0.
     */
    public RenderOptions(ItemEntity style) {
        this.style = style;
    }

    public RenderOptions(ItemEntity style, boolean flagA, boolean flagB, float scale) {
        this.style = style;
        this.flagA = flagA;
        this.flagB = flagB;
        this.scale = scale;
    }
}
