/*
 * A single query from attacker and target entities to a float bonus, whose value the game
 * supplies.
 */
package lunar.bridge;

import lunar.L.EntityHandle;

/**
 * The extra damage the entity's held item deals to the target through its enchantments.
 */
public interface EnchantmentBridge {
    float bridge$getEnchantmentModifierLiving(EntityHandle entity, EntityHandle target);
}
