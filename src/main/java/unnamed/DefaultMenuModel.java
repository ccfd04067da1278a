/*
 * Default model that every RadialMenu starts with: a commands entry and a shortcut entry, plus a
 * hint explaining the two-press selection.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class DefaultMenuModel implements MenuModel {

    public final List<MenuItem> items = Lists.newArrayList();

    public DefaultMenuModel() {
        items.add(new CommandsItem());
        items.add(new ShortcutItem());
    }

    @Override
    public List<MenuItem> getItems() {
        return items;
    }

    @Override
    public Component getHint() {
        return new TextComponent("Press a key to select a command, and again to use it.");
    }

}
