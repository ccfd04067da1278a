/*
 * Declares the item stack operations the client calls through the bridge: copying, reading the
 * item, size and damage, and reading or changing repair cost, display name and enchantments.
 */
package lunar.item;

import java.util.Map;

/**
 * Stack of items in the game.
 */
public interface ItemStack {
    ItemStack bridge$copy();

    ItemAccess bridge$getItem();

    int bridge$getStackSize();

    int bridge$getItemDamage();

    void bridge$setItemDamage(int damage);

    int bridge$getMaxDamage();

    boolean bridge$isItemStackDamageable();

    int bridge$getRepairCost();

    void bridge$setRepairCost(int cost);

    boolean bridge$hasDisplayName();

    String bridge$getDisplayName();

    void bridge$setStackDisplayName(String name);

    void bridge$clearCustomName();

    void bridge$setEnchantments(Map enchantments);
}
