/*
 * Read-only source of a percent string, a defence string and an item stack.
 */
package lunar.orb;

import lunar.item.ItemStack;

public interface OrbDisplay {

    String getPercent();

    String getDefence();

    ItemStack getItemStack();
}
