// Stand-in for the game's swimming goal: runs while the mob is in water (never, without water here).
package unnamed;

public class SwimGoal extends Goal {
    public final MobEntity entity;

    public SwimGoal(MobEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean shouldExecute() {
        // Always false here, unlike the game's, which swims in water or lava.
        return false;
    }
}
