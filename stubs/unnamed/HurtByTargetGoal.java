// Stand-in for the game's hurt-by-target goal: the mob targets whoever hurt it last.
package unnamed;

public class HurtByTargetGoal extends Goal {
    public final MonsterEntity entity;

    public HurtByTargetGoal(MonsterEntity entity, boolean callHelp) {
        // callHelp is ignored, whereas Minecraft's goal alerts nearby allies.
        this.entity = entity;
    }

    @Override
    public boolean shouldExecute() {
        return this.entity.lastAttacker != null && this.entity.lastAttacker != this.entity.getAttackTarget();
    }

    @Override
    public void startExecuting() {
        this.entity.attackTarget = this.entity.lastAttacker;
    }
}
