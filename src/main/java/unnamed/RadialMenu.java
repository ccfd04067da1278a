/*
 * Drives a nine-slot radial menu over a MenuModel. getItem maps slots to model items by page and
 * fills fixed slots with paging and close controls, and select turns two presses of one slot into
 * a use. setModel swaps models after recording the outgoing view in history, and closing is passed
 * to the listener.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

public class RadialMenu {

    public final MenuListener listener;
    /**
     * setModel appends a snapshot of each replaced model's view here, in order.
     */
    public final List<MenuSnapshot> history = Lists.newArrayList();
    public MenuModel model = new DefaultMenuModel();

    /**
     * Slot index of the highlighted item; -1 means none, and setModel resets it to -1.
     */
    public int selected = -1;
    public int page;


    public RadialMenu(final MenuListener listener) {
        this.listener = listener;
    }

    /**
     * Slots 7 and 8 hold next-page and close, and slot 0 holds previous-page on any page after the
     * first. Other slots show model item i + page*6, so page 0 shows items 0 to 6, and page 1,
     * slot 3 gives item 9.
     */
    public MenuItem getItem(final int i) {
        final int itemIndex = i + page * 6;

        if (page > 0 && i == 0) {
            return PREVIOUS_PAGE; // previous page button
        } else if (i == 7) {
            if (itemIndex < model.getItems().size()) {
                return NEXT_PAGE;
            } else {
                return DISABLED_NEXT_PAGE;
            }
        } else if (i == 8) {
            return CLOSE_ITEM; // close button
        }

        // Out-of-range indexes and null entries both become EMPTY_ITEM, which select ignores.
        if (itemIndex >= 0 && itemIndex < model.getItems().size()) {
            return Objects.firstNonNull(model.getItems().get(itemIndex), EMPTY_ITEM);
        } else {
            return EMPTY_ITEM;
        }
    }

    public List<MenuItem> getVisibleItems() {
        final List<MenuItem> list = Lists.newArrayList();

        for (int i = 0; i <= 8; i++) {
            list.add(getItem(i));
        }

        return list;
    }

    public MenuItem getSelectedItem() {
        return getItem(selected);
    }

    public MenuModel getModel() {
        return model;
    }

    /**
     * A first press only highlights a slot, and a second press on the same slot runs its action if
     * the item is selectable. The slot stays highlighted after use, so pressing it again acts
     * again.
     */
    public void select(final int index) {
        final MenuItem item = getItem(index);

        if (item != EMPTY_ITEM) {
            if (selected == index && item.isSelectable()) {
                item.onSelect(this);
            } else {
                selected = index;
            }
        }
    }

    public void close() {
        listener.onClose(this);
    }

    public int getSelectedIndex() {
        return selected;
    }

    public void setModel(MenuModel model) {
        // The snapshot is taken before the fields change, so it captures the outgoing model's
        // slots and selection.
        history.add(createSnapshot());

        this.model = model;
        this.selected = -1;
        this.page = 0;
    }

    public MenuSnapshot createSnapshot() {
        return new MenuSnapshot(model, getVisibleItems(), selected);
    }

    /**
     * Adds the offset to the page and returns the new page, with no bounds check here.
     */
    public static int scrollPage(final RadialMenu menu, int offset) {
        return menu.page += offset;
    }

    public static final MenuItem CLOSE_ITEM = new CloseItem();
    public static final MenuItem PREVIOUS_PAGE = new PageItem(-1, true);
    public static final MenuItem NEXT_PAGE = new PageItem(1, true);
    public static final MenuItem DISABLED_NEXT_PAGE = new PageItem(1, false);
    /**
     * Shared placeholder; select recognises it by identity.
     */
    public static final MenuItem EMPTY_ITEM = new MenuItem() {
        @Override
        public void onSelect(RadialMenu menu) {

        }

        @Override
        public Component getLabel() {
            return new TextComponent("");
        }

        @Override
        public void render(float partialTicks, int alpha) {

        }

        @Override
        public boolean isSelectable() {
            return false;
        }
    };

    public static class CloseItem implements MenuItem {
        /**
         * The private constructor means only this class can create one, as CLOSE_ITEM does.
         */
        private CloseItem() {
        }

        @Override
        public void onSelect(RadialMenu menu) {
            menu.close();
        }

        @Override
        public Component getLabel() {
            return new TextComponent("Close menu");
        }

        @Override
        public void render(float partialTicks, int alpha) {
            GameClient.getInstance().getTextureManager().bindTexture(Icons.TEXTURE);
            Gui.drawTexturedRect(0, 0, 128f, 0f, 16, 16, 256f, 256f);
        }

        @Override
        public boolean isSelectable() {
            return true;
        }
    }

    public static class PageItem implements MenuItem {
        public final int pageOffset;
        public final boolean enabled;

        public PageItem(final int pageOffset, boolean enabled) {
            this.pageOffset = pageOffset;
            this.enabled = enabled;
        }

        @Override
        public void onSelect(RadialMenu menu) {
            scrollPage(menu, pageOffset);
        }

        @Override
        public Component getLabel() {
            if (pageOffset < 0) {
                return new TextComponent("Previous Page");
            } else {
                return new TextComponent("Next Page");
            }
        }

        @Override
        public void render(float partialTicks, int alpha) {
            GameClient.getInstance().getTextureManager().bindTexture(Icons.TEXTURE);

            if (pageOffset < 0) {
                Gui.drawTexturedRect(0, 0, 144f, 0f, 16, 16, 256f, 256f);
            } else {
                Gui.drawTexturedRect(0, 0, 160f, 0f, 16, 16, 256f, 256f);
            }
        }

        @Override
        public boolean isSelectable() {
            // A disabled page item can still be highlighted by select, but its action never runs.
            return enabled;
        }
    }

}
