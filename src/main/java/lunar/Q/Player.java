/*
 * Bridges player state on top of EntityHandle: game profile, abilities, inventory, held, equipped
 * and armor items, and food stats. It also covers chat output and use, blocking and sprint status.
 * The @Override on bridge$getHeldItem shows that a supertype already declares that method; here it
 * returns ItemStack.
 */
package lunar.Q;

import com.mojang.authlib.GameProfile;

import lunar.L.Entity;
import lunar.L.EntityHandle;
import lunar.item.ItemStack;
import lunar.bridge.ChatComponent;

public interface Player extends EntityHandle {
   GameProfile bridge$getGameProfile();

   PlayerAbilities bridge$getPlayerCapabilities();

   boolean bridge$isSpectator();

   void bridge$addChatMessage(ChatComponent component);

   boolean bridge$isBlocking();

   PlayerInventory bridge$getInventory();

   ItemStack bridge$getCurrentEquippedItem();

   boolean bridge$isSprinting();

   String bridge$getName();

   FoodStats bridge$getFoodStats();

   @Override
   ItemStack bridge$getHeldItem();

   void bridge$onEnchantmentCritical(Entity target);

   void bridge$preparePlayerToSpawn();

   ItemStack bridge$getArmor(int slot);

   int bridge$getItemInUseCount();

   float bridge$getBedOrientationInDegrees();

   boolean bridge$isUsingItem();

   void bridge$setFlyToggleTimer(int value);
}
