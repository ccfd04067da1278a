/*
 * Exposes an anvil container's input and output slots, repaired item name, maximum and material
 * costs, player and a call that sends changes.
 */
package lunar.container;

import lunar.Q.Player;

public interface AnvilAccess {
    InventoryAccess bridge$outputSlot();

    String bridge$repairedItemName();

    InventoryAccess bridge$inputSlots();

    void bridge$setMaximumCost(int maximumCost);

    void bridge$setMaterialCost(int materialCost);

    Player bridge$player();

    int bridge$getMaximumCost();

    void bridge$detectAndSendChanges();
}
