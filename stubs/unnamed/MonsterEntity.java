// Stand-in for the game's hostile mob (EntityMob): its goals and attributes, sounds, damage taken and its target; each AI update runs its goals.
package unnamed;

public class MonsterEntity extends MobEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    public int aiTicks;
    public int defaultAiTicks = 5;
    public float health;
    public Entity attackTarget;
    public Entity lastAttacker;
    public String lastSound;

    public MonsterEntity(World world) {
        super(world);
        this.registerAttributes();
        this.health = (float) this.getAttribute(SharedMonsterAttributes.MAX_HEALTH).baseValue;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public double getSpeedFactor() {
        return 1.0D;
    }

    public void registerAttributes() {
        this.attributeMap.registerAttribute(SharedMonsterAttributes.MAX_HEALTH);
        this.attributeMap.registerAttribute(SharedMonsterAttributes.MOVEMENT_SPEED);
        this.attributeMap.registerAttribute(SharedMonsterAttributes.ATTACK_DAMAGE);
    }

    public AttributeInstance getAttribute(RangedAttribute attribute) {
        return this.attributeMap.getAttributeInstanceByName(attribute.name);
    }

    public boolean canDespawn() {
        return true;
    }

    public String getLivingSound() {
        return null;
    }

    public String getHurtSound() {
        return "game.hostile.hurt";
    }

    public String getDeathSound() {
        return "game.hostile.die";
    }

    public boolean isInvulnerableTo(DamageSource source) {
        return false;
    }

    /** Takes the damage; an entity that dealt it becomes the last attacker. */
    public boolean attackEntityFrom(DamageSource source, float amount) {
        // Always takes the full amount and returns true; the game's mob first checks
        // invulnerability, hurt cooldown and armor, and can return false.
        this.health -= amount;
        this.playSound(this.health <= 0.0F ? this.getDeathSound() : this.getHurtSound(), 1.0F, 1.0F);
        if (source instanceof EntityDamageSource) {
            this.lastAttacker = ((EntityDamageSource) source).source;
        }
        if (this.health <= 0.0F) {
            this.setDead();
        }
        return true;
    }

    public void playStepSound(BlockPos pos, Block block) {
    }

    public void playSound(String name, float volume, float pitch) {
        this.lastSound = name;
    }

    public ResourceLocation getLootTable() {
        return null;
    }

    public void updateAITasks() {
        this.targetSelector.onUpdateTasks();
        this.goalSelector.onUpdateTasks();
    }

    public float getBlockPathWeight(BlockPos pos) {
        // Fixed 0; the game's hostile mob scores 0.5 minus the light level there, so darker blocks
        // win.
        return 0.0F;
    }

    public boolean canTriggerWalking() {
        return false;
    }

    public boolean canSpawnHere() {
        // Always true; the game's hostile mob also needs a dark enough spot and a difficulty above
        // peaceful.
        return true;
    }

    public Entity getAttackTarget() {
        return this.attackTarget;
    }

    public PathNavigator getNavigator() {
        return new PathNavigator(this);
    }

    public void spawnHideParticles() {
    }

    /** Where the mob can walk to: only standing on the ground. */
    public static class PathNavigator {
        public final MonsterEntity entity;

        public PathNavigator(MonsterEntity entity) {
            this.entity = entity;
        }

        public boolean canNavigate() {
            return this.entity.onGround;
        }
    }
}
