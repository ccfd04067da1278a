// Stand-in for the game's nearest-target goal: the mob targets the nearest entity of the kind within 16 blocks.
package unnamed;

public class NearestAttackableTargetGoal<T extends Entity> extends Goal {
    public final MonsterEntity entity;
    public final Class<T> targetClass;

    public NearestAttackableTargetGoal(MonsterEntity entity, Class<T> targetClass, boolean checkSight) {
        this.entity = entity;
        // checkSight is ignored; the game's goal also needs the target in view.
        this.targetClass = targetClass;
    }

    @Override
    public boolean shouldExecute() {
        return this.entity.getAttackTarget() == null && this.nearest() != null;
    }

    @Override
    public void startExecuting() {
        this.entity.attackTarget = this.nearest();
    }

    public Entity nearest() {
        Entity nearest = null;
        for (Entity other : this.entity.world.entities.values()) {
            if (this.targetClass.isInstance(other) && other.getDistanceSq(this.entity) < 256.0D && (nearest == null || other.getDistanceSq(this.entity) < nearest.getDistanceSq(this.entity))) {
                nearest = other;
            }
        }
        return nearest;
    }
}
