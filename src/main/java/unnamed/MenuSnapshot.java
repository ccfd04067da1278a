/*
 * Records a fixed view of a menu: its model, the item in each visible slot and the selected slot
 * index.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.List;

public class MenuSnapshot {

    public final MenuModel model;
    public final List<MenuItem> items;
    public final int selectedIndex;

    public MenuSnapshot(MenuModel model, List<MenuItem> items, int selectedIndex) {
        this.model = model;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Slots outside the stored list, or slots that hold null, read as EMPTY_ITEM, so callers never
     * receive null.
     */
    public MenuItem getItem(int i) {
        if (i >= 0 && i < items.size()) {
            return Objects.firstNonNull(items.get(i), RadialMenu.EMPTY_ITEM);
        } else {
            return RadialMenu.EMPTY_ITEM;
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

}
