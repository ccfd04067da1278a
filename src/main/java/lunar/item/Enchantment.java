/*
 * Describes an enchantment's level cap and weight, and whether it fits with other enchantments and
 * stacks.
 */
package lunar.item;

public interface Enchantment {
    int bridge$getMaxLevel();

    int bridge$getWeight();

    boolean bridge$canApplyTogether(Enchantment other);

    boolean bridge$canApply(ItemStack stack);
}
