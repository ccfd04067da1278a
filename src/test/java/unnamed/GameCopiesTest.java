/*
 * Exercises several game classes directly, mostly without a running client. It covers silverfish
 * goals that wake infested blocks and hide in stone, a throwable dispense behaviour, and Vec3
 * normalisation. A full client render is also checked, which posts held-item events and sets the
 * boss name. Worlds are built in memory, and blocks are placed with setBlock before the entities
 * act on them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.event.EventBus;
import lunar.events.HeldItemRenderEvent;

class GameCopiesTest {
   @Test
   void aHurtSilverfishWakesTheInfestedBlocksAroundItOnceItsTimerRunsOut() {
      World world = new World();
      // mobGriefing is off here, yet the infested block is still changed below, so the wake-up
      // does not depend on this rule.
      world.gameRules.rules.put("mobGriefing", false);
      world.setBlock(new BlockPos(0, 0, 1), Blocks.STONE.getDefaultState(), 3);
      world.setBlock(new BlockPos(1, 0, 0), BlockSilverfish.MONSTER_EGG.getDefaultState().withProperty(BlockSilverfish.VARIANT, BlockSilverfish.EnumType.COBBLESTONE), 3);
      SilverfishEntity silverfish = new SilverfishEntity(world);
      silverfish.attackEntityFrom(DamageSource.GENERIC, 1.0F);
      // The hurt starts the goal's timer at 20. The block changes only on the 20th update, not on
      // the 19th.
      assertEquals(20, silverfish.infestGoal.timer);
      for (int i = 0; i < 19; i++) {
         silverfish.infestGoal.updateTask();
      }
      assertSame(BlockSilverfish.MONSTER_EGG, world.getBlockState(new BlockPos(1, 0, 0)).getBlock());
      silverfish.infestGoal.updateTask();
      assertSame(Blocks.getById(4), world.getBlockState(new BlockPos(1, 0, 0)).getBlock());
      assertSame(Blocks.STONE, world.getBlockState(new BlockPos(0, 0, 1)).getBlock(), "plain stone is no infested block");
   }

   @Test
   void anIdleSilverfishHidesInTheStoneBesideIt() {
      World world = new World();
      BlockPos at = new BlockPos(0, 64, 0);
      for (Facing facing : Facing.values()) {
         world.setBlock(at.offset(facing), Blocks.getById(4).getDefaultState(), 3);
      }
      SilverfishEntity silverfish = new SilverfishEntity(world);
      silverfish.setPosition(0.5, 64.0, 0.5);
      silverfish.onGround = true;
      // Up to 1000 AI ticks give the hide goal its chance to run, and the loop stops early once
      // isDead is set.
      for (int i = 0; i < 1000 && !silverfish.isDead; i++) {
         silverfish.updateAITasks();
      }
      // Index 3 depends on the order in which SilverfishEntity registers its goals.
      SilverfishEntity.HideInBlockGoal hide = (SilverfishEntity.HideInBlockGoal) silverfish.goalSelector.goals.get(3);
      BlockState hidden = world.getBlockState(at.offset(hide.direction));
      assertSame(BlockSilverfish.MONSTER_EGG, hidden.getBlock());
      assertSame(BlockSilverfish.EnumType.COBBLESTONE, hidden.getValue(BlockSilverfish.VARIANT));
   }

   /**
    * Records every setHeading argument so the test can check the exact throw.
    */
   static class Ball extends Entity implements Projectile {
      final List<Double> heading = new ArrayList<>();

      Ball(World world, Position at) {
         super(world, at.getX(), at.getY(), at.getZ());
      }

      @Override
      public void setHeading(double x, double y, double z, float velocity, float inaccuracy) {
         this.heading.addAll(List.of(x, y, z, (double) velocity, (double) inaccuracy));
      }
   }

   @Test
   void aDispenserThrowsOneItemAlongItsFacing() {
      World world = new World();
      BlockPos dispenser = new BlockPos(0, 64, 0);
      // The block state's metadata is the facing index, so the behaviour reads EAST from it.
      world.setBlock(dispenser, new BlockState(Blocks.getById(23), Facing.EAST.getIndex()), 3);
      List<Ball> thrown = new ArrayList<>();
      ThrowableItem behaviour = new ThrowableItem() {
         @Override
         public Projectile createProjectile(World w, Position position) {
            Ball ball = new Ball(w, position);
            thrown.add(ball);
            return ball;
         }
      };
      ItemStack stack = new ItemStack(ItemRegistry.getItemById(332), 16);
      behaviour.dispense(new BlockLocation(world, dispenser), stack);
      // One item of the 16 is used up by the throw.
      assertEquals(15, stack.count);
      Ball ball = thrown.get(0);
      assertSame(ball, world.getEntityByID(ball.getEntityId()));
      // 0.1 and 1.1 appear as their float values widened to double, so these heading arguments
      // pass through float.
      assertEquals(List.of(1.0, 0.10000000149011612, 0.0, 1.100000023841858, 6.0), ball.heading);
      assertEquals(1.2, ball.posX, 1e-9);
   }

   @Test
   void aVectorTooShortToNormalizeBecomesZero() {
      Vec3 tiny = new Vec3(1.0E-5, 0.0, 0.0).normalize();
      assertEquals(0.0, tiny.xCoord);
      // The vector 3,0,4 has length 5, so dividing gives 0.6,0,0.8, which has length 1.
      assertEquals(1.0, new Vec3(3.0, 0.0, 4.0).normalize().bridge$lengthVector(), 1e-9);
   }

   @Test
   void eachFrameDrawsTheHeldItemsOfTheWorldsEntitiesAndTheWithersBar(@TempDir Path gameDir) {
      // the boss status is the game's static state, which other tests set too
      bfc.eehsaaspshephhhesshphasep = null;
      Minecraft minecraft = new Minecraft(gameDir.toFile());
      minecraft.startGame();
      List<HeldItemRenderEvent> events = new ArrayList<>();
      Consumer<HeldItemRenderEvent> listener = events::add;
      // EventBus is a shared instance, so the listener is removed in finally to keep it from
      // collecting events in later tests.
      EventBus.getInstance().addConsumer(HeldItemRenderEvent.class, listener);
      try {
         for (String line : new String[] {"connect localhost", "packet JoinGamePacket 7 survival false 0 easy 20 default false",
               "packet SpawnMobPacket 5 54 64 2048 0 0 0 0 0 0 0", "packet SpawnMobPacket 6 54 64 2048 0 0 0 0 0 0 0",
               "packet EntityEquipmentPacket 5 0 276:1", "packet SpawnMobPacket 8 64 64 2048 0 0 0 0 0 0 0", "render", "render"}) {
            minecraft.execute(line);
         }
      } finally {
         EventBus.getInstance().removeConsumer(HeldItemRenderEvent.class, listener);
      }
      // Two render commands give two events. The first belongs to entity 5, the mob that the
      // equipment packet gave an item.
      assertEquals(2, events.size());
      assertSame(minecraft.theWorld.getEntityByID(5), events.get(0).getEntity());
      assertEquals("Wither", bfc.eehsaaspshephhhesshphasep);
   }
}
