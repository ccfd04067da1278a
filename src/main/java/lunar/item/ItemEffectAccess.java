/*
 * Adds a per-stack collection of effects to the queries in ItemAccess.
 */
package lunar.item;

import java.util.Collection;

public interface ItemEffectAccess extends ItemAccess {
    Collection bridge$getEffects(ItemStack stack);
}
