// Stand-in for the game's dispenser behaviour (BehaviorDefaultDispenseItem): what a dispenser does with the stack it fires.
package unnamed;

public abstract class DispenseBehavior {
    /** Fires the stack: the behaviour's own dispense, then its sound. */
    public ItemStack dispense(BlockLocation location, ItemStack stack) {
        // No dispense particles follow here, unlike the game.
        ItemStack rest = this.dispenseStack(location, stack);
        this.playDispenseSound(location);
        return rest;
    }

    public abstract ItemStack dispenseStack(BlockLocation location, ItemStack stack);

    public void playDispenseSound(BlockLocation location) {
        location.getWorld().playEvent(1000, location.getPos(), 0);
    }
}
