// Stand-in for the game's move-to-block goal: now and then the mob heads for a block it wants within its search length.
package unnamed;

public abstract class MoveToBlockGoal extends Goal {
    public final MonsterEntity creature;
    public final double movementSpeed;
    public final int searchLength;

    public MoveToBlockGoal(MonsterEntity creature, double movementSpeed, int searchLength) {
        this.creature = creature;
        this.movementSpeed = movementSpeed;
        this.searchLength = searchLength;
    }

    @Override
    public boolean shouldExecute() {
        // Never runs; the game's goal searches for a block every so often.
        return false;
    }
}
