/*
 * Describes a GuiScreenBridge placed at a row and column, with a raw List of entries and an
 * optional ItemStack tooltip, as a cancellable event. Every field has a setter, but the tooltip is
 * read only through getOptionalTooltip, which wraps a value that may be null.
 */
package lunar.wrapper;

import java.util.List;
import java.util.Optional;

import lunar.event.CancellableEvent;
import lunar.gui2.GuiScreenBridge;
import lunar.item.ItemStack;

public class PositionedItem extends CancellableEvent {
    public GuiScreenBridge item;
    public List entries;
    public int row;
    public int column;
    public ItemStack tooltip;

    public PositionedItem(GuiScreenBridge item, List entries, int row, int column) {
        // The four-argument form passes a null tooltip, which getOptionalTooltip then reports as
        // empty.
        this(item, entries, row, column, null);
    }

    public PositionedItem(GuiScreenBridge item, List entries, int row, int column, 
        ItemStack tooltip) {
        this.item = item;
        this.entries = entries;
        this.row = row;
        this.column = column;
        this.tooltip = tooltip;
    }

    public Optional getOptionalTooltip() {
        // ofNullable turns a null tooltip into an empty Optional instead of throwing.
        return Optional.ofNullable(tooltip);
    }

    public GuiScreenBridge getItem() {
        return item;
    }

    public List getEntries() {
        return entries;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public void setItem(GuiScreenBridge item) {
        this.item = item;
    }

    public void setEntries(List entries) {
        this.entries = entries;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setTooltip(ItemStack tooltip) {
        this.tooltip = tooltip;
    }
}
