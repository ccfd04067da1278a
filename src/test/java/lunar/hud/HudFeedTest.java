/*
 * Checks the HUD parts that server-driven state feeds: the bone counter, titles, toasts, item
 * cooldowns, nameplates, holograms and the boss bar. Each test starts a fresh client in a
 * temporary game directory whose features.json enables the bone display, redirects System.out into
 * a buffer, and joins a world through text commands. Drawing appears in that buffer as lines such
 * as text "..." x y colour or texture path, so a captured frame is checked by substring. Titles,
 * toasts, nameplates and profile status live in singletons reached through getInstance(), so tests
 * that change the profile status or nameplates put them back.
 */
package lunar.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.bridge.client.BossBarBridgeImpl;
import lunar.bridge3.BridgeAccess;
import lunar.core.Audio;
import lunar.holograms.Hologram;
import lunar.nameplate.NameplateRegistry;
import lunar.notification.ItemNotification;
import lunar.scroll.ExpandableSettingWidget;
import lunar.status.Status;
import lunar.title.TitleEntry;
import lunar.toast.Toast;
import lunar.toast.ToastOverlay;
import unnamed.Minecraft;
import unnamed.bfc;

/**
 * The HUD parts the server API feeds, fed here through their public calls.
 */
class HudFeedTest {
   @TempDir
   Path gameDir;

   /**
    * Collects all output while System.out is redirected; run clears it first, so each call returns
    * only its own lines.
    */
   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   /**
    * Captured when the test instance is built, before joinAWorld redirects output, so restore can
    * put the real stream back.
    */
   private final PrintStream stdout = System.out;
   private Minecraft minecraft;

   @BeforeEach
   void joinAWorld() throws Exception {
      // The settings file must exist before the Minecraft is constructed so the client finds the
      // enabled bone display at start.
      Files.createDirectories(this.gameDir.resolve("client/settings"));
      Files.writeString(this.gameDir.resolve("client/settings/features.json"), "{\"skyblockAddons\":{\"skyblockAddonsBoneDisplay\":{\"enabled\":true}}}");
      // Autoflush makes every println land in the buffer at once.
      System.setOut(new PrintStream(this.out, true));
      this.minecraft = new Minecraft(this.gameDir.toFile());
      this.minecraft.startGame();
      // Connecting, joining and placing the player at 0 64 0 gives a world, without which the HUD
      // is not drawn.
      this.run("connect localhost", "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false", "packet PlayerPosLookPacket 0 64 0 0 0 -");
   }

   @AfterEach
   void restore() {
      System.setOut(this.stdout);
   }

   /**
    * Executes each line in order on the client and decodes the buffer as UTF-8; the reset makes
    * the result this batch only, not the whole history.
    */
   private String run(String... lines) {
      this.out.reset();
      for (String line : lines) {
         this.minecraft.execute(line);
      }
      return this.out.toString(StandardCharsets.UTF_8);
   }

   @Test
   void boneCountDrawsOneIconPerItemRidingAnInvisibleMarkerNearby() {
      // Picks the context whose config is named skyblockAddons and takes its first element as the
      // bone display.
      HudElementBase bones = Audio.getInstance().getHudManager().getContexts().stream()
            .filter(context -> context.getConfig().getName().equals("skyblockAddons")).findFirst().get().getElements().get(0);
      // Builds two pairs: entity 11 is attached to 10 and 13 to 12, the first pair at x 32 and the
      // second at x 320.
      this.run("packet SpawnObjectPacket 10 78 32 2048 0 0 0 0 0 0 0", "packet SpawnObjectPacket 11 2 32 2048 0 0 0 0 0 0 0",
            "packet SpawnObjectPacket 12 78 320 2048 0 0 0 0 0 0 0", "packet SpawnObjectPacket 13 2 320 2048 0 0 0 0 0 0 0",
            "packet EntityAttachPacket 0 11 10", "packet EntityAttachPacket 0 13 12", "render");
      // Before any metadata update nothing is counted, so the width is zero.
      assertEquals(0.0F, bones.getWidth());
      String frame = this.run("packet EntityMetadataPacket 10 32", "packet EntityMetadataPacket 12 32", "render");
      // the second pair is 10 blocks away
      assertEquals(16.0F, bones.getWidth());
      // Width 16 is one icon; splitting with limit -1 keeps trailing empty pieces, so pieces minus
      // one counts the atlas texture lines, here exactly one draw.
      assertEquals(1, frame.split("texture minecraft:textures/atlas/blocks.png", -1).length - 1);
   }

   @Test
   void theBoneDisplaysDefaultOffsetSurvivesASectionWithoutItAndIsNotSaved() throws Exception {
      HudElementBase bones = Audio.getInstance().getHudManager().getContexts().stream()
            .filter(context -> context.getConfig().getName().equals("skyblockAddons")).findFirst().get().getElements().get(0);
      // The offset -80, 26 comes from the element's default because the features section has no x
      // or y.
      assertEquals(-80.0F, bones.getPosX());
      assertEquals(26.0F, bones.getPosY());
      this.minecraft.shutdown();
      // Shutdown writes the settings back, and the default offset must not be written as an "x"
      // key.
      assertFalse(Files.readString(this.gameDir.resolve("client/settings/features.json")).contains("\"x\""));
   }

   @Test
   void anElementsSettingsRowSwitchesItAndExpands() {
      HudElementBase bones = Audio.getInstance().getHudManager().getPrimaryModule();
      // The row is built straight from the module with null as its second argument; render runs
      // first so the clicks below meet a drawn row 230 wide.
      ExpandableSettingWidget row = new ExpandableSettingWidget(bones, null);
      row.render(0.0F, 0.0F, 230.0F);
      // A click at x 4 turns the module off; a click at x 100 expands the row, giving it one
      // child.
      row.mousePressed(4.0F, 6.0F, 0);
      assertFalse(bones.isActive());
      row.mousePressed(100.0F, 6.0F, 0);
      assertTrue(row.expanded);
      assertEquals(1, row.children.size());
   }

   @Test
   void titlesAreDrawnScaledThenExpireAndAWorldLoadClearsThem() throws Exception {
      // The two entries differ in display mode and in their first long argument, 0 for the title
      // and 1 for the subtitle.
      Audio.getInstance().getTitleManager().getTitles().add(new TitleEntry("Victory", TitleEntry.DisplayMode.TITLE, 1.0F, 0L, 0L, 0L));
      Audio.getInstance().getTitleManager().getTitles().add(new TitleEntry("gg", TitleEntry.DisplayMode.SUBTITLE, 1.0F, 1L, 0L, 0L));
      // At 4x the centre 480 becomes 120, so x 99 leaves 21 for half of "Victory"; at 1.5x it
      // becomes 320, so 314 leaves 6 for half of "gg".
      String frame = this.run("render");
      // centred on 480 under the 4x and 1.5x scales
      assertTrue(frame.contains("text \"Victory\" 99.0 "), frame);
      assertTrue(frame.contains("text \"gg\" 314.0 "), frame);
      // The pause lets time pass before the tick, after which exactly one entry has expired.
      Thread.sleep(5);
      this.run("tick");
      assertEquals(1, Audio.getInstance().getTitleManager().getTitles().size());
      // Loading a world empties the title list.
      this.minecraft.bridge$loadWorld(this.minecraft.theWorld);
      assertTrue(Audio.getInstance().getTitleManager().getTitles().isEmpty());
   }

   @Test
   void toastsShowBottomRightUpToFourLinesAreDroppedWhileBusyAndExpire() {
      ToastOverlay toasts = Audio.getInstance().getToastOverlay();
      // The body is long enough to wrap; four lines in the body colour #AFFFFFFF are expected,
      // with the title drawn in white.
      toasts.addToast("Friends", "Steve is online and wants to play a game with you in the lobby on the hub right now, come and join");
      String frame = this.run("render");
      assertTrue(frame.contains("text \"Friends\""), frame);
      assertTrue(frame.contains(" 480.0 #FFFFFFFF"), frame);
      assertEquals(4, frame.split("#AFFFFFFF", -1).length - 1);

      toasts.getItems().clear();
      // While the profile status is BUSY, addToast adds nothing; the status is reset to null
      // because the profile is shared.
      Audio.getInstance().getProfile().status = Status.BUSY;
      toasts.addToast("Friends", "Steve is online");
      assertTrue(toasts.getItems().isEmpty());
      Audio.getInstance().getProfile().status = null;

      // A toast built with 0 as its third argument is removed during render instead of being
      // drawn.
      toasts.getItems().add(new Toast("Old", "gone", 0L));
      assertFalse(this.run("render").contains("Old"));
      assertTrue(toasts.getItems().isEmpty());
   }

   @Test
   void anItemCooldownShowsTheSecondsLeft() {
      // A cooldown of 1500 is drawn as the text "1.5".
      ItemNotification cooldown = new ItemNotification("pearl", BridgeAccess.getBridge().initItemStack(BridgeAccess.getItems().bridge$enderpearl()), 1500L);
      this.out.reset();
      cooldown.render(10.0F, 10.0F);
      // getItemId reports the numeric id of the wrapped stack's item.
      assertEquals(368, cooldown.getItemId());
      assertTrue(this.out.toString(StandardCharsets.UTF_8).contains("text \"1.5\""));
   }

   @Test
   void registeredNameplateLinesReplaceAPlayersTag() {
      // The tab-list entry must come before the spawn so that spawned player 7 carries the name
      // Steve.
      this.run("packet PlayerInfoPacket ADD_PLAYER 0 Steve", "packet SpawnPlayerPacket 7 Steve 96 2048 0 0 0 0");
      assertTrue(this.run("render").contains("text \"Steve\""));
      // Offline players get a name-based UUID built from "OfflinePlayer:" plus the name, so this
      // matches the spawned Steve.
      UUID steve = UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes(StandardCharsets.UTF_8));
      NameplateRegistry.getInstance().getNameplates().put(steve, Arrays.asList("Owner", "Level 5"));
      // The registry is a singleton, so the entry is removed even if an assertion fails.
      try {
         String frame = this.run("render");
         assertTrue(frame.contains("text \"Owner\"") && frame.contains("text \"Level 5\""), frame);
         assertFalse(frame.contains("text \"Steve\""));
      } finally {
         NameplateRegistry.getInstance().getNameplates().remove(steve);
      }
   }

   @Test
   void hologramLinesAreDrawnInTwoPasses() {
      UUID id = UUID.randomUUID();
      Audio.getInstance().getHologramManager().getHolograms().put(id, new Hologram(id, new String[]{"Welcome", "to the hub"}, 0, 65, 0));
      String frame = this.run("render");
      // Each line is drawn twice at the same spot, first in a faint colour and then opaque; -21
      // and -30 are minus half of each line's width, which centres it.
      assertTrue(frame.contains("text \"Welcome\" -21.0 0.0 #20FFFFFF") && frame.contains("text \"Welcome\" -21.0 0.0 #FFFFFFFF"), frame);
      assertTrue(frame.contains("text \"to the hub\" -30.0 0.0 #FFFFFFFF"), frame);
   }

   @Test
   void theBossBarSharesTheGamesBossStatus() {
      BridgeAccess.getBossBar().bridge$setHealthScale(0.5F);
      BridgeAccess.getBossBar().bridge$setBossName("Wither");
      // The setter writes a static field of bfc, and a fresh BossBarBridgeImpl reads back the same
      // name, so separate instances see one shared state.
      assertEquals(0.5F, bfc.eahaspheeaeesepahhssseahh);
      assertEquals("Wither", new BossBarBridgeImpl().bridge$getBossName());
      this.out.reset();
      new BossBarBridgeImpl().bridge$drawBar(389.0F, 12.0F);
      // Drawing the bar binds the GUI icons texture.
      assertTrue(this.out.toString(StandardCharsets.UTF_8).contains("texture minecraft:textures/gui/icons.png"));
   }
}
