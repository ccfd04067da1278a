/*
 * Computes the anvil's output stack and level cost from its two input slots and the rename text,
 * then writes the result to the output slot and sends the changes. The first input is copied, and
 * its enchantment map is carried through three stages: material repair or item/book combination,
 * renaming, and a base cost summed from every enchantment plus prior repair costs. The sum of the
 * base cost and the change cost becomes the maximum cost. The output is dropped when nothing
 * changed, or when the cost reaches 40 outside creative mode. getEnchantCost supplies the
 * per-level price used in both the combination and the base-cost stages.
 */
package lunar.anvil;

import java.util.Map;

import lunar.bridge3.BridgeAccess;
import lunar.container.AnvilAccess;
import lunar.item.Enchantment;
import lunar.item.ItemStack;

import org.apache.commons.lang3.StringUtils;

public class AnvilRecipeUpdater {
    public static void updateAnvilResult(AnvilAccess anvil) {
        ItemStack input = anvil.bridge$inputSlots().bridge$getStackInSlot(0);
        // Reset first, so every early return below leaves the displayed cost at zero.
        anvil.bridge$setMaximumCost(0);

        int cost = 0;
        int baseCost = 0;
        int renameCost = 0;

        // An empty first slot clears the output, and nothing else is computed.
        if (input == null) {
            anvil.bridge$outputSlot().bridge$setInventorySlotContents(0, null);
            anvil.bridge$setMaximumCost(0);
            return;
        }

        ItemStack output = input.bridge$copy();
        ItemStack addition = anvil.bridge$inputSlots().bridge$getStackInSlot(1);
        // Enchantments put into this map are written to the output by setEnchantments at the end.
        // Its size also raises the cost of each material repair step.
        Map enchants = output.bridge$getItem().bridge$getEnchantments(output);

        // The prior repair penalties of both inputs start the base cost; a missing addition adds
        // zero.
        baseCost += input.bridge$getRepairCost() + (addition == null ? 0 : addition.bridge$getRepairCost());
        anvil.bridge$setMaterialCost(0);

        boolean isBook = false;

        if (addition != null) {
            // The addition counts as a book only when it is an enchanted book holding at least one
            // enchantment.
            isBook = addition.bridge$getItem() == BridgeAccess.getItems().bridge$enchanted_book() && BridgeAccess.getItems().bridge$enchanted_book().bridge$getEnchantments(addition).size() > 0;

            // Material repair: each unit restores up to a quarter of max durability. Example: with
            // max 100 and damage 60, the steps repair 25, 25 and then 10, using three units if the
            // stack holds them. Each step adds at least 1 plus the enchantment count.
            if (output.bridge$isItemStackDamageable() && output.bridge$getItem().bridge$isRepairable(input, addition)) {
                int repairAmount = Math.min(output.bridge$getItemDamage(), output.bridge$getMaxDamage() / 4);

                // A damageable item with no damage gives no result.
                if (repairAmount <= 0) {
                    anvil.bridge$outputSlot().bridge$setInventorySlotContents(0, null);
                    anvil.bridge$setMaximumCost(0);
                    return;
                }

                int usedMaterials = 0;

                while (repairAmount > 0 && usedMaterials < addition.bridge$getStackSize()) {
                    int durabilityLeft = output.bridge$getItemDamage() - repairAmount;
                    output.bridge$setItemDamage(durabilityLeft);
                    cost += Math.max(1, repairAmount / 100) + enchants.size();
                    repairAmount = Math.min(output.bridge$getItemDamage(), output.bridge$getMaxDamage() / 4);
                    usedMaterials++;
                }

                anvil.bridge$setMaterialCost(usedMaterials);
            } else {
                // Without a book, combining needs the same item, and a damageable one; anything
                // else clears the output.
                if (!isBook && (output.bridge$getItem() != addition.bridge$getItem() || !output.bridge$isItemStackDamageable())) {
                    anvil.bridge$outputSlot().bridge$setInventorySlotContents(0, null);
                    anvil.bridge$setMaximumCost(0);
                    return;
                }

                if (output.bridge$isItemStackDamageable() && !isBook) {
                    int inputDurability = input.bridge$getMaxDamage() - input.bridge$getItemDamage();
                    int additionDurability = addition.bridge$getMaxDamage() - addition.bridge$getItemDamage();
                    // The repair is the addition's remaining durability plus a bonus of 12% of
                    // max. Example: with max 100, input damage 60 and addition damage 50, the
                    // total is 40 + (50 + 12) = 102. New damage clamps from -2 to 0, and the cost
                    // rises by max(1, 62/100) = 1.
                    int repairBonus = additionDurability + output.bridge$getMaxDamage() * 12 / 100;
                    int combinedDurability = inputDurability + repairBonus;
                    int newDamage = output.bridge$getMaxDamage() - combinedDurability;

                    if (newDamage < 0) {
                        newDamage = 0;
                    }

                    // Damage and cost change only when the combination actually lowers damage.
                    if (newDamage < output.bridge$getItemDamage()) {
                        output.bridge$setItemDamage(newDamage);
                        cost += Math.max(1, repairBonus / 100);
                    }
                }

                Map additionEnchants = addition.bridge$getItem().bridge$getEnchantments(addition);

                for (Object key : additionEnchants.keySet()) {
                    Enchantment addedEnchantment = (Enchantment) key;
                    int currentLevel = (int) enchants.getOrDefault(addedEnchantment, 0);
                    int incomingLevel = (int) additionEnchants.get(addedEnchantment);
                    // Equal levels step up by one; otherwise the higher level wins. So 2 and 2
                    // give 3 (diff 1), 3 and 1 give 3 (diff 0), and 0 and 4 give 4 (diff 4).
                    int resultLevel = currentLevel == incomingLevel ? ++incomingLevel : Math.max(incomingLevel, currentLevel);
                    int levelDiff = resultLevel - currentLevel;
                    boolean canApply = addedEnchantment.bridge$canApply(input);

                    // Creative mode, or an enchanted book as the first input, lifts the item-type
                    // check but not the conflict check that follows.
                    if (anvil.bridge$player().bridge$getPlayerCapabilities().bridge$isCreativeMode() || input.bridge$getItem() == BridgeAccess.getItems().bridge$enchanted_book()) {
                        canApply = true;
                    }

                    // Each existing enchantment that conflicts blocks this one and charges
                    // levelDiff once per conflict.
                    for (Object otherKey : enchants.keySet()) {
                        Enchantment enchantment = (Enchantment) otherKey;
                        if (enchantment != addedEnchantment && !addedEnchantment.bridge$canApplyTogether(enchantment)) {
                            canApply = false;
                            cost += levelDiff;
                        }
                    }

                    if (canApply) {
                        // The stored level is capped at the enchantment's maximum, while the cost
                        // still uses the uncapped levelDiff.
                        if (resultLevel > addedEnchantment.bridge$getMaxLevel()) {
                            resultLevel = addedEnchantment.bridge$getMaxLevel();
                        }

                        enchants.put(addedEnchantment, resultLevel);
                        int levelCost = AnvilRecipeUpdater.getEnchantCost(addedEnchantment, 0);

                        if (isBook) {
                            // Books pay half the per-level price, never below 1.
                            levelCost = Math.max(1, levelCost / 2);
                        }

                        cost += levelCost * levelDiff;
                    }
                }
            }
        }

        // A blank name field strips an existing custom name, and this is charged like a rename.
        if (StringUtils.isBlank(anvil.bridge$repairedItemName())) {
            if (input.bridge$hasDisplayName()) {
                // Damageable items pay a flat 7; other items pay 5 each, so a stack of 16 costs
                // 80.
                renameCost = input.bridge$isItemStackDamageable() ? 7 : input.bridge$getStackSize() * 5;
                cost += renameCost;
                output.bridge$clearCustomName();
            }
        } else if (!anvil.bridge$repairedItemName().equals(input.bridge$getDisplayName())) {
            renameCost = input.bridge$isItemStackDamageable() ? 7 : input.bridge$getStackSize() * 5;
            cost += renameCost;
            if (input.bridge$hasDisplayName()) {
                // Renaming an item that already has a name also adds half the rename cost to the
                // base cost.
                baseCost += renameCost / 2;
            }

            output.bridge$setStackDisplayName(anvil.bridge$repairedItemName());
        }

        int enchantIndex = 0;

        for (Object obj : enchants.keySet()) {
            Enchantment enchantment = (Enchantment) obj;
            int enchLevel = (int) enchants.get(enchantment);
            ++enchantIndex;
            int levelCost = AnvilRecipeUpdater.getEnchantCost(enchantment, 0);

            if (isBook) {
                levelCost = Math.max(1, levelCost / 2);
            }

            // Each enchantment adds its 1-based position plus its level times its per-level price.
            // Example: levels 3 at price 1 and 1 at price 4 add (1+3) + (2+4) = 10.
            baseCost += enchantIndex + enchLevel * levelCost;
        }

        if (isBook) {
            // The whole base cost is halved for books, never below 1.
            baseCost = Math.max(1, baseCost / 2);
        }

        anvil.bridge$setMaximumCost(baseCost + cost);

        // No change cost means no repair, enchantment or rename happened, so there is no result
        // even though the maximum cost is still set.
        if (cost <= 0) {
            output = null;
        }

        // A rename-only job is capped at 39, so it stays below the limit of 40 checked next.
        if (renameCost == cost && renameCost > 0 && anvil.bridge$getMaximumCost() >= 40) {
            anvil.bridge$setMaximumCost(39);
        }

        // Costs of 40 or more give no result outside creative mode.
        if (anvil.bridge$getMaximumCost() >= 40 && !anvil.bridge$player().bridge$getPlayerCapabilities().bridge$isCreativeMode()) {
            output = null;
        }

        if (output != null) {
            // The next repair penalty is the higher of the output's and the addition's, minus 9
            // for a named output, floored at 0, plus 2. Example: 5 on a named item becomes 0, then
            // 2.
            int newRepairCost = output.bridge$getRepairCost();

            if (addition != null && newRepairCost < addition.bridge$getRepairCost()) {
                newRepairCost = addition.bridge$getRepairCost();
            }

            if (output.bridge$hasDisplayName()) {
                newRepairCost -= 9;
            }

            if (newRepairCost < 0) {
                newRepairCost = 0;
            }

            newRepairCost += 2;
            output.bridge$setRepairCost(newRepairCost);
            output.bridge$setEnchantments(enchants);
        }

        anvil.bridge$outputSlot().bridge$setInventorySlotContents(0, output);
        anvil.bridge$detectAndSendChanges();
    }

    // Per-level cost by enchantment weight; unknown weights keep the given default.
    public static int getEnchantCost(Enchantment enchantment, int level) {
        // Weights 1, 2, 5 and 10 map to 8, 4, 2 and 1. The callers here pass 0, so any other
        // weight costs nothing.
        switch (enchantment.bridge$getWeight()) {
            case 1: {
                level = 8;
                break;
            }
            case 2: {
                level = 4;
                break;
            }
            case 5: {
                level = 2;
                break;
            }
            case 10: {
                level = 1;
            }
        }
        return level;
    }
}
