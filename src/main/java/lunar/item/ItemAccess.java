/*
 * Queries an item's kind, registry name, repairability, enchantments, effect and per-pass color
 * for a stack. The tint and hidden defaults return empty and false unless an implementation
 * overrides them.
 */
package lunar.item;

import java.util.Map;
import java.util.Optional;

public interface ItemAccess {
    boolean bridge$isItemPotion();

    boolean bridge$isItemSoup();

    boolean bridge$hasEffect(ItemStack stack);

    Integer bridge$getColorFromItemStack(ItemStack stack, int renderPass);

    /**
     * The returned Optional is raw, so callers must cast its content.
     */
    default Optional getOptionalTint(ItemStack stack, int renderPass) {
        return Optional.empty();
    }

    default boolean isItemHidden() {
        return false;
    }

    boolean bridge$isItemBlock();

    String bridge$getRegistryName();

    boolean bridge$isRepairable(ItemStack stack, ItemStack repair);

    Map bridge$getEnchantments(ItemStack stack);
}
