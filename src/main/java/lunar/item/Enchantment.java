package lunar.item;

/**
 * Enchantment rules: level cap, weight, compatibility with others and with stacks.
 */
public interface Enchantment {
    int bridge$getMaxLevel();

    int bridge$getWeight();

    boolean bridge$canApplyTogether(Enchantment o);

    boolean bridge$canApply(ItemStack s);
}
