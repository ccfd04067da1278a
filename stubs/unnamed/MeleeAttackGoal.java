// Stand-in for the game's melee attack goal: runs while the mob has a target of the given kind.
package unnamed;

public class MeleeAttackGoal extends Goal {
    public final MonsterEntity entity;
    public final Class<?> targetClass;

    public MeleeAttackGoal(MonsterEntity entity, Class<?> targetClass, double speed, boolean longMemory) {
        this.entity = entity;
        this.targetClass = targetClass;
    }

    @Override
    public boolean shouldExecute() {
        // The game also needs a live, reachable target.
        return this.targetClass.isInstance(this.entity.getAttackTarget());
    }
}
