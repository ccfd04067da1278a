/*
 * Builds a small monster whose behaviour comes from goals registered in the constructor, and links
 * damage handling to one of them through the shared infestGoal field. Damage from an
 * EntityDamageSource or DamageSource.GENERIC arms InfestBlocksGoal's timer. When the countdown
 * ends, that goal scans a box around the entity for MONSTER_EGG blocks and either destroys them or
 * turns them back into their original block. HideInBlockGoal works the other way: while the entity
 * has no attack target, it may turn a neighbouring block into a MONSTER_EGG and remove the entity.
 */
package unnamed;

import java.util.Random;

public class SilverfishEntity extends MonsterEntity {
    /**
     * Kept so that attackEntityFrom can reach the same goal instance that the goal selector runs.
     */
    public InfestBlocksGoal infestGoal;

    public SilverfishEntity(World world) {
        super(world);
        setSize(0.4f, 0.3f);
        goalSelector.addGoal(1, new SwimGoal(this));
        goalSelector.addGoal(3, infestGoal = new InfestBlocksGoal(this));
        goalSelector.addGoal(4, new MeleeAttackGoal(this, PlayerEntity.class, 1.0, false));
        goalSelector.addGoal(5, new HideInBlockGoal(this));
        targetSelector.addGoal(1, new HurtByTargetGoal(this, true));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    @Override
    public double getSpeedFactor() {
        return .2;
    }

    @Override
    public float getEyeHeight() {
        return .1f;
    }

    @Override
    public void registerAttributes() {
        super.registerAttributes();
        getAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(8.0);
        getAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.25);
        getAttribute(SharedMonsterAttributes.ATTACK_DAMAGE).setBaseValue(1.0);
    }

    @Override
    public boolean canDespawn() {
        return false;
    }

    @Override
    public String getLivingSound() {
        return "mob.silverfish.say";
    }

    @Override
    public String getHurtSound() {
        return "mob.silverfish.hit";
    }

    @Override
    public String getDeathSound() {
        return "mob.silverfish.kill";
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (isInvulnerableTo(source)) {
            return false;
        } else {
            // Only entity-attributed or generic damage arms the timer; other damage sources just
            // pass to the superclass.
            if (source instanceof EntityDamageSource || source == DamageSource.GENERIC) {
                infestGoal.activateTimer();
            }
            return super.attackEntityFrom(source, amount);
        }
    }

    @Override
    public void playStepSound(BlockPos pos, Block block) {
        playSound("mob.silverfish.step", 0.15f, 1.0f);
    }

    @Override
    public ResourceLocation getLootTable() {
        return null;
    }

    @Override
    public void updateAITasks() {
        aiTicks = defaultAiTicks;
        super.updateAITasks();
    }

    @Override
    public float getBlockPathWeight(BlockPos pos) {
        // Positions standing on grass get a fixed weight of 10, and every other position uses the
        // superclass weight.
        return world.getBlockState(pos.down()).getBlock() == Blocks.GRASS ? 10.0f : super.getBlockPathWeight(pos);
    }

    @Override
    public boolean canTriggerWalking() {
        return true;
    }

    @Override
    public boolean canSpawnHere() {
        if (super.canSpawnHere()) {
            // Spawning is refused whenever any player is within 5.0 of the entity, even if the
            // superclass check passes.
            PlayerEntity player = world.getClosestPlayerToEntity(this, 5.0);
            return player == null;
        } else {
            return false;
        }
    }

    @Override
    public CreatureAttribute getCreatureAttribute() {
        return CreatureAttribute.ARTHROPOD;
    }

    public static class InfestBlocksGoal extends Goal {
        public SilverfishEntity silverfish;
        /**
         * Zero means idle; a positive value counts down to the scan.
         */
        public int timer;

        public InfestBlocksGoal(SilverfishEntity silverfish) {
            this.silverfish = silverfish;
        }

        public void activateTimer() {
            // A running countdown is not restarted, so repeated hits within the 20 updates still
            // trigger only one scan.
            if (timer == 0) {
                timer = 20;
            }
        }

        @Override
        public boolean shouldExecute() {
            return timer > 0;
        }

        @Override
        public void updateTask() {
            // Starting from 20, the scan runs on the twentieth update, which leaves timer at 0,
            // and shouldExecute then becomes false.
            --timer;
            if (timer <= 0) {
                World world = silverfish.world;
                Random random = silverfish.getRandom();
                BlockPos pos = new BlockPos(silverfish);

                // offsets alternate outward from the centre: 0, 1, -1, 2, -2, ...
                for (int i = 0; i <= 5 && i >= -5; i = i <= 0 ? 1 - i : 0 - i) {
                    for (int j = 0; j <= 10 && j >= -10; j = j <= 0 ? 1 - j : 0 - j) {
                        for (int k = 0; k <= 10 && k >= -10; k = k <= 0 ? 1 - k : 0 - k) {
                            BlockPos scanPos = pos.add2(j, i, k);
                            BlockState state = world.getBlockState(scanPos);
                            if (state.getBlock() == BlockSilverfish.MONSTER_EGG) {
                                // What happens to the infested block depends on the mobGriefing
                                // game rule. When it is on, the block is destroyed with drops;
                                // else it turns back into the stone it looked like.
                                if (world.getGameRules().getBoolean("mobGriefing")) {
                                    world.destroyBlock(scanPos, true);
                                } else {
                                    // Restores the block whose id is stored in the egg's VARIANT,
                                    // using that block's default state.
                                    world.setBlockState(scanPos, Blocks.getById(state.getValue(BlockSilverfish.VARIANT).blockId).getDefaultState(), 3);
                                }
                                // Each infested block found has a 50% chance of ending the scan. At
                                // least one block is changed whenever any infested block is in range.
                                if (random.nextBoolean()) {
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static class HideInBlockGoal extends MoveToBlockGoal {
        public final SilverfishEntity silverfish;
        public Facing direction;
        public boolean canHide;

        public HideInBlockGoal(SilverfishEntity silverfish) {
            super(silverfish, 1.0, 10);
            this.silverfish = silverfish;
            setMutexBits(1);
        }

        @Override
        public boolean shouldExecute() {
            if (silverfish.getAttackTarget() != null) {
                return false;
            } else if (!silverfish.getNavigator().canNavigate()) {
                return false;
            } else {
                Random random = silverfish.getRandom();
                // Each check has a 1-in-10 chance to try hiding, in a random direction from a
                // point half a block above the entity's feet.
                if (random.nextInt(10) == 0) {
                    direction = Facing.random(random);
                    BlockPos pos = (new BlockPos(silverfish.posX, silverfish.posY + (double)0.5F, silverfish.posZ)).offset(direction);
                    BlockState state = silverfish.world.getBlockState(pos);
                    if (BlockSilverfish.canContainSilverfish(state)) {
                        canHide = true;
                        return true;
                    }
                }

                // If the roll fails or the chosen block can't hold a silverfish, the goal falls
                // back to the MoveToBlockGoal search.
                canHide = false;
                return super.shouldExecute();
            }
        }

        @Override
        public boolean shouldContinueExecuting() {
            // A hiding attempt lasts only for startExecuting, because returning false here ends
            // the goal right after it.
            return canHide ? false : super.shouldContinueExecuting();
        }

        @Override
        public void startExecuting() {
            if (!canHide) {
                super.startExecuting();
            } else {
                World world = silverfish.world;
                BlockPos pos = (new BlockPos(silverfish.posX, silverfish.posY + (double)0.5F, silverfish.posZ)).offset(direction);
                BlockState state = world.getBlockState(pos);
                // The block is read again at start time, so nothing happens if it can no longer
                // contain a silverfish.
                if (BlockSilverfish.canContainSilverfish(state)) {
                    // The replaced block's variant is kept on the egg, so InfestBlocksGoal can
                    // later turn it back into that block.
                    world.setBlockState(pos, BlockSilverfish.MONSTER_EGG.getDefaultState().withProperty(BlockSilverfish.VARIANT, BlockSilverfish.EnumType.forState(state)), 3);
                    silverfish.spawnHideParticles();
                    silverfish.setDead();
                }
            }
        }
    }
}
