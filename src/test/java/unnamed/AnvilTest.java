/*
 * Tests the anvil menu by running the client's text commands, with System.out captured so each
 * render's printed output can be searched. Every test starts joined with an anvil open as window
 * 2. It fills the slots with slot packets and reads costs from maximumCost, the result slot or the
 * drawn frame. Item strings give an id, then a count, then damage, as the damage and count
 * assertions below bear out.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.config.FeatureConfig;
import lunar.feature.Features;

class AnvilTest {
   @TempDir
   Path gameDir;

   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   private final PrintStream stdout = System.out;
   private Minecraft minecraft;

   @BeforeEach
   void openAnvil() {
      // The stream is redirected before startGame so the commands' output lands in out. restore
      // puts the real stream back after each test.
      System.setOut(new PrintStream(this.out, true));
      this.minecraft = new Minecraft(this.gameDir.toFile());
      this.minecraft.startGame();
      for (String line : new String[] {"connect localhost", "packet JoinGamePacket 7 survival false 0 easy 20 default false", "packet OpenWindowPacket 2 minecraft:anvil 0 0 Repair"}) {
         this.minecraft.execute(line);
      }
   }

   @AfterEach
   void restore() {
      System.setOut(this.stdout);
      // Clears the feature flags so the legacy setting turned on in one test does not change costs
      // in the next.
      FeatureConfig.VALUES.clear();
   }

   private String frame() {
      // Resetting first makes the returned text hold only this render's output, not that of
      // earlier commands.
      this.out.reset();
      this.minecraft.execute("render");
      return this.out.toString(StandardCharsets.UTF_8);
   }

   private RepairMenu anvil() {
      return ((GuiRepair) this.minecraft.currentScreen).anvil;
   }

   private void put(int slot, String item) {
      // Window id 2 matches the id that the open-window packet used in openAnvil.
      this.minecraft.execute("packet SetSlotPacket 2 " + slot + " " + item);
   }

   private void clickResult() {
      GuiRepair screen = (GuiRepair) this.minecraft.currentScreen;
      // Offsets 134 and 47 from the GUI origin land on the result slot.
      this.minecraft.execute("click " + (screen.guiLeft() + 134) + " " + (screen.guiTop() + 47));
   }

   @Test
   void repairingCostsLevelsAndTakesTheDiamondsItUsed() {
      this.put(0, "276:1:1000");
      this.put(1, "264:5");
      String frame = this.frame();
      assertTrue(frame.contains("Enchantment Cost: 3\"") && frame.contains("text \"Diamond Sword\""), frame);
      this.clickResult();
      // The player has no levels yet, so the cost of 3 cannot be paid and the input item stays in
      // place.
      assertTrue(this.anvil().getSlot(0).hasItem(), "too few levels: nothing taken");
      this.minecraft.execute("packet SetExperiencePacket 0.0 30 5");
      // One backspace per character of the item's name empties the name field before the new name
      // is typed.
      for (int i = 0; i < "Diamond Sword".length(); i++) {
         this.minecraft.execute("key BACK");
      }
      this.out.reset();
      this.minecraft.execute("type Blade");
      assertTrue(this.out.toString(StandardCharsets.UTF_8).contains("packet ClientCustomPayloadPacket MC|ItemName Blade"));
      // Renaming adds 1 to the repair cost of 3, which gives 4.
      assertTrue(this.frame().contains("Enchantment Cost: 4\""));
      this.clickResult();
      ItemStack taken = this.minecraft.player.inventory.itemStack;
      assertEquals(0, taken.itemDamage);
      assertEquals("Blade", taken.getHoverName());
      // Paying 4 leaves level 1, so the experience packet left the player at 5 levels.
      assertEquals(1, this.minecraft.player.experienceLevel);
      assertFalse(this.anvil().getSlot(0).hasItem());
      // Five diamonds went in and 2 remain, so the repair used 3.
      assertEquals(2, this.anvil().getSlot(1).getItem().count);
      assertFalse(this.frame().contains("Enchantment Cost"));
      // the next item's own name replaces the old one, so repairing it costs no rename
      this.put(0, "276:1:1000");
      this.put(1, "264:3");
      assertTrue(this.frame().contains("Enchantment Cost: 3\""));
   }

   @Test
   void namingCostsOneUnlessBlankAndAPureRenameIsHeldBelowTooExpensive() {
      this.put(0, "276:1");
      this.anvil().setItemName("Blade");
      assertEquals(1, this.anvil().maximumCost);
      this.anvil().setItemName(" ");
      // A blank name counts as no rename, so the cost is 0 and the result slot stays empty.
      assertEquals(0, this.anvil().maximumCost);
      assertNull(this.anvil().getSlot(2).getItem());
      this.anvil().inputInventory.getItem(0).setRepairCost(45);
      this.anvil().setItemName("Blade");
      // A prior repair cost of 45 would push a rename alone to 40 or more. The cost is held at 39,
      // so the rename still produces a result.
      assertEquals(39, this.anvil().maximumCost);
      assertTrue(this.anvil().getSlot(2).hasItem());
      this.put(1, "264:1");
      this.anvil().inputInventory.getItem(0).setDamageValue(100);
      // Adding material and damage turns this into a real repair, which is not held down, so the
      // total is refused.
      this.anvil().updateRepairOutput();
      assertNull(this.anvil().getSlot(2).getItem(), "40 or more is refused outside creative");
      assertTrue(this.frame().contains("Too Expensive!"));
   }

   @Test
   void damagedSwordsCombineIntoOneLessDamaged() {
      this.put(0, "276:1:1500");
      this.put(1, "276:1:1400");
      assertEquals(2, this.anvil().maximumCost);
      // Worked example with integer division: 1500 - (1561 - 1400) - 1561 * 12 / 100 = 1500 - 161
      // - 187 = 1152.
      assertEquals(1500 - (1561 - 1400) - 1561 * 12 / 100, this.anvil().getSlot(2).getItem().itemDamage);
   }

   @Test
   void legacyCostsApplyWhenTheServerSwitchesThemOn() {
      FeatureConfig.VALUES.put(Features.LEGACY_ENCHANTING, true);
      this.put(0, "276:1");
      this.anvil().setItemName("Blade");
      // With the flag on, the same rename that costs 1 by default costs 7, and the output's repair
      // cost becomes 2.
      assertEquals(7, this.anvil().maximumCost);
      assertEquals("Blade", this.anvil().getSlot(2).getItem().getHoverName());
      assertEquals(2, this.anvil().getSlot(2).getItem().getRepairCost());
   }
}
