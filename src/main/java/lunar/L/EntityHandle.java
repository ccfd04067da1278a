/*
 * Adds to Entity the held item, the last attacker time, and the head yaw and yaw offset, each with
 * its previous value.
 */
package lunar.L;

import lunar.item.ItemStack;

/**
 * Living entity view: an entity that holds an item.
 */
public interface EntityHandle extends Entity {
   ItemStack bridge$getHeldItem();

   int bridge$getLastAttackerTime();

   float bridge$getPrevRotationYawHead();

   float bridge$getRotationYawHead();

   float bridge$getPreviousRotationYawOffset();

   float bridge$getRenderYawOffset();
}
