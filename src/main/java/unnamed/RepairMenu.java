/*
 * Builds the anvil screen's container: two input slots, one result slot and the player's 36
 * inventory slots, and recomputes the result whenever the inputs change. updateRepairOutput prices
 * repair, combining, enchantment merging and renaming into maximumCost and materialCost, which the
 * result slot's take handler then charges and consumes. When the legacy enchanting feature is on,
 * that computation is handed to AnvilRecipeUpdater, which reads and writes this menu through the
 * bridge$ accessors. maximumCost travels to listeners as property 0 and comes back in through
 * setProperty.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import lunar.anvil.AnvilRecipeUpdater;
import lunar.config.FeatureConfig;
import lunar.container.AnvilAccess;
import lunar.bridge.inventory.InventoryBridgeImpl;
import lunar.container.InventoryAccess;
import lunar.feature.Features;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class RepairMenu extends AbstractContainerMenu implements AnvilAccess {
    public static final Logger LOGGER = LogManager.getLogger();
    public Container outputInventory = new ResultContainer();
    /**
     * Two-slot input container whose setChanged routes back into onInventoryChanged, so every
     * change to an input recomputes the output.
     */
    public Container inputInventory = new SimpleContainer("Repair", true, 2) {
        @Override
        public void setChanged() {
            super.setChanged();
            RepairMenu.this.onInventoryChanged(this);
        }
    };
    public Level world;
    public BlockPos pos;
    /**
     * Level cost of the current result; 0 means nothing can be taken, and it is also the value
     * synced to listeners as property 0.
     */
    public int maximumCost;
    /**
     * Number of items the take handler removes from input slot 1; 0 means that slot is cleared
     * entirely.
     */
    public int materialCost;
    public String repairedItemName;
    @Final
    public final Player player;

    public RepairMenu(Inventory playerInventory, Level worldIn, Player player) {
        // Without a position the menu uses BlockPos.ORIGIN, so stillValid and the anvil damage
        // roll both look at that block.
        this(playerInventory, worldIn, BlockPos.ORIGIN, player);
    }

    public RepairMenu(Inventory playerInventory, Level worldIn, BlockPos blockPosIn, Player player) {
        this.pos = blockPosIn;
        this.world = worldIn;
        this.player = player;
        // Slot order fixes the indices used by quickMoveStack: 0 and 1 are inputs, 2 is the
        // result, 3 to 29 the main inventory, 30 to 38 the hotbar.
        this.addSlot(new Slot(this.inputInventory, 0, 27, 47));
        this.addSlot(new Slot(this.inputInventory, 1, 76, 47));
        this.addSlot(new Slot(this.outputInventory, 2, 134, 47) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public boolean mayPickup(Player playerIn) {
                // Taking needs creative mode or enough levels, plus a positive cost and an item; a
                // cost of 0 blocks taking even in creative.
                return (playerIn.abilities.instabuild || playerIn.experienceLevel >= RepairMenu.this.maximumCost) && RepairMenu.this.maximumCost > 0 && this.hasItem();
            }

            @Override
            public void onTake(Player thePlayer, ItemStack stack) {
                if (!thePlayer.abilities.instabuild) {
                    thePlayer.giveExperienceLevels(-RepairMenu.this.maximumCost);
                }

                // The input copy was already turned into the result, so the original in slot 0 is
                // consumed outright.
                RepairMenu.this.inputInventory.setItem(0, null);
                if (RepairMenu.this.materialCost > 0) {
                    ItemStack itemstack = RepairMenu.this.inputInventory.getItem(1);
                    // A stack larger than materialCost keeps the remainder; an equal or smaller
                    // one, or no cost at all, empties slot 1.
                    if (itemstack != null && itemstack.count > RepairMenu.this.materialCost) {
                        itemstack.count -= RepairMenu.this.materialCost;
                        RepairMenu.this.inputInventory.setItem(1, itemstack);
                    } else {
                        RepairMenu.this.inputInventory.setItem(1, null);
                    }
                } else {
                    RepairMenu.this.inputInventory.setItem(1, null);
                }

                // Reset so the same result cannot be taken again at the old price before a
                // recompute.
                RepairMenu.this.maximumCost = 0;
                BlockState iblockstate = worldIn.getBlockState(blockPosIn);
                // Server-side, non-creative takes on an anvil have a 12% chance to raise its
                // damage by one; going past 2 removes the block and raises event 1020, otherwise
                // the damaged state is written and event 1021 raised, as it also is when no damage
                // happens.
                if (!thePlayer.abilities.instabuild && !worldIn.isClientSide && iblockstate.getBlock() == Blocks.ANVIL && thePlayer.getRandom().nextFloat() < 0.12F) {
                    int damage = (Integer)iblockstate.getValue(BlockProperties.DAMAGE);
                    ++damage;
                    if (damage > 2) {
                        worldIn.removeBlock(blockPosIn);
                        worldIn.levelEvent(1020, blockPosIn, 0);
                    } else {
                        worldIn.setBlock(blockPosIn, iblockstate.setValue(BlockProperties.DAMAGE, damage), 2);
                        worldIn.levelEvent(1021, blockPosIn, 0);
                    }
                } else if (!worldIn.isClientSide) {
                    worldIn.levelEvent(1021, blockPosIn, 0);
                }

            }
        });

        int i;
        for(i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
                // Player inventory indices 9 to 35 are the three main rows; each slot is spaced 18
                // pixels apart.
                this.addSlot(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for(i = 0; i < 9; ++i) {
            // Indices 0 to 8 are the hotbar, drawn on a separate row below.
            this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
        }

    }

    @Override
    public void onInventoryChanged(Container inventoryIn) {
        super.onInventoryChanged(inventoryIn);
        if (inventoryIn == this.inputInventory) {
            this.updateRepairOutput();
        }

    }

    /**
     * Delegates the whole result calculation to AnvilRecipeUpdater, which works through the
     * bridge$ methods below.
     */
    private void legacyRepairOutput() {
        AnvilRecipeUpdater.updateAnvilResult(this);
    }

    /**
     * called when the Anvil Input Slot changes, calculates the new result and puts it in the output slot
     */
    public void updateRepairOutput() {
        // the merged mixin handler may take over the whole computation
        CallbackInfo callbackInfo = new CallbackInfo("updateRepairOutput", true);
        // Runs the feature-flag check first; when it cancels, none of the calculation below
        // happens and the fields are left as the updater set them.
        this.handler$zfn000$impl$updateRepairOutput(callbackInfo);
        if (callbackInfo.isCancelled()) {
            return;
        }
        int extraCost = 0;
        ItemStack input = this.inputInventory.getItem(0);
        // Starts at 1 so any path that does not overwrite it still reports a nonzero cost; the
        // empty and invalid paths reset it to 0.
        this.maximumCost = 1;
        int renameCost = 0;
        int baseCost = 0;
        if (input == null) {
            this.outputInventory.setItem(0, null);
            this.maximumCost = 0;
        } else {
            // Works on a copy so the input stays untouched until the result is actually taken.
            ItemStack output = input.copy();
            ItemStack material = this.inputInventory.getItem(1);
            Map<Integer, Integer> enchantments = EnchantmentHelper.getEnchantments(output);
            boolean isBook = false;
            // The prior-work penalty is the sum of both items' stored repair costs and is charged
            // on top of whatever this operation adds.
            baseCost = baseCost + input.getRepairCost() + (material == null ? 0 : material.getRepairCost());
            this.materialCost = 0;
            if (material != null) {
                isBook = material.getItem() == ItemKind.ENCHANTED_BOOK && ItemKind.ENCHANTED_BOOK.getStoredEnchantments(material).size() > 0;
                if (output.isDamageable() && output.getItem().isValidRepairItem(input, material)) {
                    // Each material unit restores up to a quarter of max durability. For max 100
                    // and damage 60: 60 to 35 to 10 to 0 uses three units and adds 3 to extraCost,
                    // stopping early if the stack runs out.
                    int repairAmount = Math.min(output.getDamageValue(), output.getMaxDamage() / 4);
                    if (repairAmount <= 0) {
                        this.outputInventory.setItem(0, null);
                        this.maximumCost = 0;
                        return;
                    }

                    int materialUsed;
                    for(materialUsed = 0; repairAmount > 0 && materialUsed < material.count; ++materialUsed) {
                        int newDamage = output.getDamageValue() - repairAmount;
                        output.setDamageValue(newDamage);
                        ++extraCost;
                        repairAmount = Math.min(output.getDamageValue(), output.getMaxDamage() / 4);
                    }

                    this.materialCost = materialUsed;
                } else {
                    // Anything other than the same damageable item or a non-empty enchanted book
                    // is rejected with no result and no cost.
                    if (!isBook && (output.getItem() != material.getItem() || !output.isDamageable())) {
                        this.outputInventory.setItem(0, null);
                        this.maximumCost = 0;
                        return;
                    }

                    if (output.isDamageable() && !isBook) {
                        int inputDurability = input.getMaxDamage() - input.getDamageValue();
                        int materialDurability = material.getMaxDamage() - material.getDamageValue();
                        // The merged durability gets a 12% bonus. Max 100, input damage 70 and
                        // material damage 50 give 30 + (50 + 12) = 92 durability, so damage 8;
                        // this is below 70, so it applies and costs 2.
                        int bonusDurability = materialDurability + output.getMaxDamage() * 12 / 100;
                        int combinedDurability = inputDurability + bonusDurability;
                        int combinedDamage = output.getMaxDamage() - combinedDurability;
                        if (combinedDamage < 0) {
                            combinedDamage = 0;
                        }

                        if (combinedDamage < output.getDamageValue()) {
                            output.setDamageValue(combinedDamage);
                            extraCost += 2;
                        }
                    }

                    Map<Integer, Integer> materialEnchantments = EnchantmentHelper.getEnchantments(material);
                    Iterator iterator = materialEnchantments.keySet().iterator();

                    while(iterator.hasNext()) {
                        int enchantmentId = (Integer)iterator.next();
                        Enchantment enchantment = Enchantment.getById(enchantmentId);
                        if (enchantment != null) {
                            int currentLevel = enchantments.containsKey(enchantmentId) ? enchantments.get(enchantmentId) : 0;
                            int newLevel = materialEnchantments.get(enchantmentId);
                            int mergedLevel;
                            // Equal levels step up by one (2 and 2 become 3); otherwise the higher
                            // level wins (1 and 3 become 3).
                            if (currentLevel == newLevel) {
                                ++newLevel;
                                mergedLevel = newLevel;
                            } else {
                                mergedLevel = Math.max(newLevel, currentLevel);
                            }

                            newLevel = mergedLevel;
                            boolean canApply = enchantment.canEnchant(input);
                            // Creative players and enchanted-book targets skip the applicability
                            // check, though incompatibilities below still block.
                            if (this.player.abilities.instabuild || input.getItem() == ItemKind.ENCHANTED_BOOK) {
                                canApply = true;
                            }

                            Iterator existingIterator = enchantments.keySet().iterator();

                            while(existingIterator.hasNext()) {
                                int existingId = (Integer)existingIterator.next();
                                // Every existing enchantment that conflicts, other than the same
                                // one, blocks this enchantment and adds 1 to the cost per
                                // conflict.
                                if (existingId != enchantmentId && !enchantment.isCompatibleWith(Enchantment.getById(existingId))) {
                                    canApply = false;
                                    ++extraCost;
                                }
                            }

                            if (canApply) {
                                if (newLevel > enchantment.getMaxLevel()) {
                                    newLevel = enchantment.getMaxLevel();
                                }

                                enchantments.put(enchantmentId, newLevel);
                                int weightCost = 0;
                                // Cost per level by weight: 1 gives 8, 2 gives 4 because it falls
                                // through to the break, 5 gives 2, 10 gives 1, and all other
                                // weights give 0.
                                switch(enchantment.getWeight()) {
                                    case 1:
                                        weightCost = 8;
                                        break;
                                    case 2:
                                        weightCost = 4;
                                    case 3:
                                    case 4:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    default:
                                        break;
                                    case 5:
                                        weightCost = 2;
                                        break;
                                    case 10:
                                        weightCost = 1;
                                }

                                if (isBook) {
                                    // Books halve the per-level cost but never below 1, so weight
                                    // 2 costs 2, and weights 1 and 0 alike end at 1.
                                    weightCost = Math.max(1, weightCost / 2);
                                }

                                extraCost += weightCost * newLevel;
                            }
                        }
                    }
                }
            }

            // A blank name clears an existing custom name; a different non-blank name replaces it,
            // and each costs 1.
            if (StringUtils.isBlank(this.repairedItemName)) {
                if (input.hasCustomHoverName()) {
                    renameCost = 1;
                    extraCost += renameCost;
                    output.resetHoverName();
                }
            } else if (!this.repairedItemName.equals(input.getHoverName())) {
                renameCost = 1;
                extraCost += renameCost;
                output.setHoverName(this.repairedItemName);
            }

            this.maximumCost = baseCost + extraCost;
            // With no repair, merge or rename work the result is withheld, though maximumCost
            // still holds the prior-work cost.
            if (extraCost <= 0) {
                output = null;
            }

            // A rename-only operation is capped at 39 so it never reaches the limit below.
            if (renameCost == extraCost && renameCost > 0 && this.maximumCost >= 40) {
                this.maximumCost = 39;
            }

            // Costs of 40 or more give no result unless the player is in creative mode.
            if (this.maximumCost >= 40 && !this.player.abilities.instabuild) {
                output = null;
            }

            if (output != null) {
                int repairCost = output.getRepairCost();
                if (material != null && repairCost < material.getRepairCost()) {
                    repairCost = material.getRepairCost();
                }

                // The result's prior-work penalty becomes the larger of its own and the
                // material's, doubled plus one, so 3 becomes 7.
                repairCost = repairCost * 2 + 1;
                output.setRepairCost(repairCost);
                EnchantmentHelper.setEnchantments(enchantments, output);
            }

            this.outputInventory.setItem(0, output);
            this.broadcastChanges();
        }
    }

    @Override
    public void addListener(ContainerListener listener) {
        super.addListener(listener);
        // Sends the current cost to a new listener at once, since it is only otherwise resent on
        // changes.
        listener.dataChanged(this, 0, this.maximumCost);
    }

    @Override
    public void setProperty(int id, int data) {
        // Only property 0 is used, and it carries maximumCost.
        if (id == 0) {
            this.maximumCost = data;
        }

    }

    /**
     * Callback for when the crafting gui is closed.
     */
    @Override
    public void removed(Player player) {
        super.removed(player);
        // Inputs are only returned on the server, where each non-empty stack is dropped to the
        // closing player.
        if (!this.world.isClientSide) {
            for(int i = 0; i < this.inputInventory.getContainerSize(); ++i) {
                ItemStack itemstack = this.inputInventory.removeItemNoUpdate(i);
                if (itemstack != null) {
                    player.drop(itemstack, false);
                }
            }

        }
    }

    /**
     * Determines whether supplied player can use this container
     */
    @Override
    public boolean stillValid(Player player) {
        if (this.world.getBlockState(this.pos).getBlock() != Blocks.ANVIL) {
            return false;
        } else {
            // The player must be within 8 blocks of the anvil's centre, which is 64 squared.
            return !(player.distanceToSqr((double)this.pos.getX() + 0.5D, (double)this.pos.getY() + 0.5D, (double)this.pos.getZ() + 0.5D) > 64.0D);
        }
    }

    /**
     * Take a stack from the specified inventory slot.
     */
    @Override
    public ItemStack quickMoveStack(Player playerIn, int index) {
        ItemStack result = null;
        Slot slot = this.slots.get(index);
        if (slot != null && slot.hasItem()) {
            ItemStack slotStack = slot.getItem();
            result = slotStack.copy();
            // The result goes to the player inventory filling from the end, and onQuickCraft then
            // runs with the original and remaining stacks.
            if (index == 2) {
                if (!this.moveItemStackTo(slotStack, 3, 39, true)) {
                    return null;
                }

                slot.onQuickCraft(slotStack, result);
            } else if (index != 0 && index != 1) {
                // Player slots move into the two input slots; indices outside 0 to 38 are not
                // moved but still reach the checks below.
                if (index >= 3 && index < 39 && !this.moveItemStackTo(slotStack, 0, 2, false)) {
                    return null;
                }
            } else if (!this.moveItemStackTo(slotStack, 3, 39, false)) {
                return null;
            }

            if (slotStack.count == 0) {
                slot.set(null);
            } else {
                slot.setChanged();
            }

            // An unchanged count means nothing moved, so null is returned and onTake is skipped.
            if (slotStack.count == result.count) {
                return null;
            }

            // For the result slot this charges levels and consumes the inputs, just as a normal
            // take does.
            slot.onTake(playerIn, slotStack);
        }

        return result;
    }

    /**
     * Sets the name the repaired item should get and recomputes the output.
     */
    public void setItemName(String newName) {
        this.repairedItemName = newName;
        // The displayed result is renamed at once, and then the full recompute prices the rename.
        if (this.getSlot(2).hasItem()) {
            ItemStack itemstack = this.getSlot(2).getItem();
            if (StringUtils.isBlank(newName)) {
                itemstack.resetHoverName();
            } else {
                itemstack.setHoverName(this.repairedItemName);
            }
        }

        this.updateRepairOutput();
    }

    /**
     * Static accessors expose the input container and the material cost to code holding a menu
     * reference.
     */
    public static Container getInputInventory(RepairMenu menu) {
        return menu.inputInventory;
    }

    public static int getMaterialCost(RepairMenu menu) {
        return menu.materialCost;
    }

    public void handler$zfn000$impl$updateRepairOutput(CallbackInfo ci) {
        // When legacy enchanting is enabled, the legacy calculation runs and the callback is
        // cancelled so updateRepairOutput returns early.
        if ((Boolean) FeatureConfig.get(Features.LEGACY_ENCHANTING)) {
            this.legacyRepairOutput();
            ci.cancel();
        }

    }

    @Override
    public InventoryAccess bridge$outputSlot() {
        // Each call wraps the container in a new bridge object; writes go straight through to
        // outputInventory.
        return new InventoryBridgeImpl(this.outputInventory);
    }

    @Override
    public String bridge$repairedItemName() {
        return this.repairedItemName;
    }

    @Override
    public InventoryAccess bridge$inputSlots() {
        return new InventoryBridgeImpl(this.inputInventory);
    }

    @Override
    public void bridge$setMaximumCost(int maximumCost) {
        this.maximumCost = maximumCost;
    }

    @Override
    public void bridge$setMaterialCost(int materialCost) {
        this.materialCost = materialCost;
    }

    @Override
    public lunar.Q.Player bridge$player() {
        // The held player is cast to the lunar.Q.Player type the bridge interface returns.
        return (lunar.Q.Player) this.player;
    }

    @Override
    public int bridge$getMaximumCost() {
        return this.maximumCost;
    }

    @Override
    public void bridge$detectAndSendChanges() {
        this.broadcastChanges();
    }
}
