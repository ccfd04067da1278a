/*
 * Checks which cosmetic textures a third-person render of the local player binds, using the
 * texture lines the client prints during a render. The cases cover armor, per-cosmetic and
 * per-type toggles, invisibility, spectator mode, the animated flag, an added entry with no
 * matching texture, and the animated cloak's frame and its interaction with a cape-hiding emote.
 * The cosmetic type settings are shared between tests, so each test turns every type back on when
 * it ends.
 */
package lunar.cosmetic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import braridor.emoticons.capabilities.cosmetic.Cosmetic;
import lunar.core.Audio;
import lunar.cosmetic2.CosmeticIndexEntry;
import lunar.cosmetic2.CosmeticType;
import lunar.emote.EmoteManager;
import lunar.emote.EmoteTest;
import lunar.manager.CosmeticManager;
import lunar.render5.CosmeticArmorLayer;
import unnamed.ItemStack;
import unnamed.Minecraft;
import unnamed.ModelCloak;
import unnamed.NetHandlerPlayClient;
import unnamed.NetworkPlayerInfo;
import unnamed.WorldSettings;

class CosmeticLayersTest {
   /**
    * Each constant is the exact line a render prints when it binds that cosmetic's texture, so
    * presence in the captured lines means bound.
    */
   static final String HAT = "texture lunar:cosmetics/hats/hat.png";
   static final String TIE = "texture lunar:cosmetics/bodywear/tie.png";
   static final String WINGS = "texture lunar:cosmetics/wings/wings.png";
   static final String CLOAK = "texture lunar:cosmetics/cloaks/cloak.png";

   @TempDir
   Path gameDir;
   Minecraft minecraft;

   /** The local player (in the player list from the join), seen in third person. */
   CosmeticManager join() {
      this.minecraft = EmoteTest.join(this.gameDir);
      // Third person 1 makes the local player visible to the render, otherwise none of its layers
      // would be drawn.
      this.minecraft.gameSettings.thirdPersonView = 1;
      return Audio.getInstance().getCosmetics();
   }

   /**
    * Same stdout capture as elsewhere, split into lines so whole texture lines can be matched
    * exactly.
    */
   List<String> render() {
      PrintStream out = System.out;
      ByteArrayOutputStream lines = new ByteArrayOutputStream();
      System.setOut(new PrintStream(lines, true));
      try {
         this.minecraft.execute("render");
      } finally {
         System.setOut(out);
      }
      return Arrays.asList(lines.toString().split("\n"));
   }

   @AfterEach
   void typesOn() {
      for (CosmeticType type : CosmeticType.values()) {
         type.getSetting().setValue(true);
      }
   }

   @Test
   void wornCosmeticsBindTheirTexturesUnlessArmorTogglesOrTheWearersStateHideThem() {
      CosmeticManager store = this.join();
      assertTrue(this.render().containsAll(List.of(CLOAK, HAT, TIE, WINGS)));

      // a helmet hides the hat, a chestplate the tie
      this.minecraft.player.inventory.armorInventory[3] = (ItemStack) Minecraft.parseField(ItemStack.class, "310");
      this.minecraft.player.inventory.armorInventory[2] = (ItemStack) Minecraft.parseField(ItemStack.class, "311");
      List<String> lines = this.render();
      assertFalse(lines.contains(HAT));
      assertFalse(lines.contains(TIE));
      assertTrue(lines.contains(WINGS));

      this.minecraft.player.inventory.armorInventory[3] = null;
      this.minecraft.player.inventory.armorInventory[2] = null;
      // Disabling owned entry 1 removes the hat and switching the bodywear type off removes the
      // tie; the next block undoes both so the cases start from a full render.
      store.getOwned().get(1).getEnabled().setValue(false);
      CosmeticType.BODYWEAR.getSetting().setValue(false);
      lines = this.render();
      assertFalse(lines.contains(HAT));
      assertFalse(lines.contains(TIE));

      store.getOwned().get(1).getEnabled().setValue(true);
      CosmeticType.BODYWEAR.getSetting().setValue(true);

      // each case and the layers it hides; the other layers still draw
      record Case(String name, Consumer<Boolean> set, List<String> hidden) {}
      NetworkPlayerInfo info = ((NetHandlerPlayClient) this.minecraft.netHandler).getPlayerInfo(this.minecraft.thePlayer.bridge$getUniqueID());
      for (Case c : List.of(
            new Case("invisible", on -> this.minecraft.player.invisible = on, List.of(HAT, TIE, WINGS, CLOAK)),
            new Case("spectator", on -> info.setGameType(on ? WorldSettings.GameType.SPECTATOR : WorldSettings.GameType.SURVIVAL), List.of(HAT, TIE)),
            new Case("hat not animated", on -> store.getOwned().get(1).setAnimated(!on), List.of(HAT)))) {
         // The state is switched on only for the render and switched off before asserting, so a
         // failure cannot carry one case's state into the next.
         c.set().accept(true);
         lines = this.render();
         c.set().accept(false);
         for (String texture : List.of(HAT, TIE, WINGS, CLOAK)) {
            // Bound exactly when not hidden: invisible hides all four, spectator only the hat and
            // tie, and a non-animated hat only the hat.
            assertEquals(!c.hidden().contains(texture), lines.contains(texture), c.name() + ": " + texture);
         }
      }
   }

   @Test
   void aWornWingWithNoCosmeticForItsTextureHasNoTexture() {
      CosmeticManager store = this.join();
      // Adds one more owned entry to the shared store; the finally block removes the last entry
      // again so later tests see the store as join left it.
      store.add(new CosmeticIndexEntry("9,1.0,cosmetics/bodywear/scarf.png,scarf,BODYWEAR,true"));
      try {
         CosmeticArmorLayer layer = new CosmeticArmorLayer(store);
         // Index 0 resolves to a cosmetic, while index 1 resolves to an empty Optional rather than
         // throwing.
         assertTrue(layer.findByIndex(this.minecraft.thePlayer, 0).isPresent());
         assertEquals(Optional.empty(), layer.findByIndex(this.minecraft.thePlayer, 1));
      } finally {
         store.getOwned().remove(store.getOwned().size() - 1);
      }
   }

   @Test
   void theAnimatedCloakReplacesTheCapeWhileOnAndShowsItsFrame() {
      CosmeticManager store = this.join();
      // The model is looked up by the first owned cosmetic's texture, which is the cloak whose
      // frames this test follows.
      ModelCloak model = (ModelCloak) store.getTextureMap().get(store.getOwned().get(0).getTexture());
      this.minecraft.execute("tick");
      this.render();
      // the sheet holds two frames of 32 rows; one tick moved it to the second
      assertEquals(2, model.frameCount);
      assertEquals(2, model.textureOffsetY);

      // With animation off, or with the cloak type off, the cloak texture is not bound at all.
      store.getOwned().get(0).setAnimated(false);
      assertFalse(this.render().contains(CLOAK));
      store.getOwned().get(0).setAnimated(true);
      CosmeticType.CLOAK.getSetting().setValue(false);
      assertFalse(this.render().contains(CLOAK));
      CosmeticType.CLOAK.getSetting().setValue(true);

      // an emote that hides the cape: the cloak is bound, but not drawn
      EmoteManager emotes = Audio.getInstance().getEmoteManager();
      emotes.select(emotes.getEmote(7));
      assertTrue(this.render().contains(CLOAK));
      Cosmetic.get(this.minecraft.thePlayer).emote.renderCape = false;
      // Minus one is a marker: after the next render the hat still shows, so rendering ran, but
      // the unchanged offset proves no cloak frame was drawn while the emote hides the cape.
      model.textureOffsetY = -1;
      assertTrue(this.render().contains(HAT));
      assertEquals(-1, model.textureOffsetY);
   }
}
