// Stand-in for the game's enchantment helper under its obfuscated name (ack): the held item's extra damage against a kind of creature.
package unnamed;

public class ack extends EnchantmentHelper {
    /** Sharpness adds 1.25 a level; smite against the undead and bane of arthropods against arthropods 2.5 a level. */
    public static float hehahhphhesepphashpsshehh(ItemStack held, CreatureAttribute attribute) {
        float modifier = 0.0F;
        if (held != null) {
            for (java.util.Map.Entry<Integer, Integer> entry : held.enchantments.entrySet()) {
                int id = entry.getKey();
                int level = entry.getValue();
                if (id == 16) {
                    modifier += level * 1.25F;
                } else if (id == 17 && attribute == CreatureAttribute.UNDEAD || id == 18 && attribute == CreatureAttribute.ARTHROPOD) {
                    modifier += level * 2.5F;
                }
            }
        }
        return modifier;
    }
}
