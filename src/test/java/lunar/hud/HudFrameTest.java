/*
 * Tests where HUD elements are placed and drawn, and how their placement is saved. Each test
 * writes its own features.json, starts the client with System.out captured, drives it with text
 * commands, and reads the drawn text with its coordinates and colours from the output. The helper
 * saved shuts the client down so the settings are written, then parses the file. Because the HUD
 * is drawn only once a world is joined, tests compare the output before and after connecting.
 */
package lunar.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.Minecraft;

class HudFrameTest {
   /**
    * The join packet every test sends after connect localhost.
    */
   static final String JOIN = "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false";

   @TempDir
   Path gameDir;

   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   private final PrintStream stdout = System.out;
   private Minecraft minecraft;

   /**
    * features becomes the whole features.json before the client is built, so each test chooses
    * which elements are on and where they sit.
    */
   private void start(String features) throws IOException {
      Path settings = this.gameDir.resolve("client/settings");
      Files.createDirectories(settings);
      Files.writeString(settings.resolve("features.json"), features);
      System.setOut(new PrintStream(this.out, true));
      this.minecraft = new Minecraft(this.gameDir.toFile());
      this.minecraft.startGame();
   }

   private String run(String... lines) {
      this.out.reset();
      for (String line : lines) {
         this.minecraft.execute(line);
      }
      return this.out.toString(StandardCharsets.UTF_8);
   }

   /**
    * Each call shuts the client down and rereads the file, returning the object stored under the
    * given feature name.
    */
   private JsonObject saved(String feature) throws IOException {
      this.minecraft.shutdown();
      return JsonParser.parseString(Files.readString(this.gameDir.resolve("client/settings/features.json"))).getAsJsonObject().getAsJsonObject(feature);
   }

   @AfterEach
   void restore() {
      System.setOut(this.stdout);
   }

   @Test
   void placementIsReadDrawnAndWrittenBackAndTheDebugScreenSkipsTheFrame() throws IOException {
      // fps uses a known anchor; range has an anchor the code does not know, an x of 5 and a scale
      // given as the string 1.5.
      this.start("{\"fps\":{\"enabled\":true,\"position\":\"BOTTOM_RIGHT\"},\"range\":{\"enabled\":true,\"position\":\"CORNER\",\"x\":5,\"scale\":\"1.5\"}}");
      // the game draws its HUD only in a world
      assertFalse(this.run("render").contains("FPS"));
      String frame = this.run("connect localhost", JOIN, "packet PlayerPosLookPacket 0 64 0 0 0 -", "render");
      // 960x540 scaled: the bottom-right corner less the 70x46 size and the margin
      assertTrue(frame.contains("text \"2 FPS\" 890.0 494.0"), frame);
      // an unknown anchor falls back to the top left; at scale 1.5 the place is divided by the scale
      assertTrue(frame.contains("text \"0 blocks\" 6.6666665 3.3333335"), frame);

      // With the debug screen open, the HUD frame is skipped.
      assertFalse(this.run("key F3", "render").contains("FPS"));
      JsonObject fps = this.saved("fps");
      assertEquals("BOTTOM_RIGHT", fps.get("position").getAsString());
      JsonObject range = this.saved("range");
      // The unknown anchor is not written back, while x and the scale read back as 5 and 1.5.
      assertFalse(range.has("position"));
      assertEquals(5.0F, range.get("x").getAsFloat());
      assertEquals(1.5F, range.get("scale").getAsFloat());
   }

   @Test
   void aDisabledElementDrawsNothingAndTheSettingsScreenShowsPreviews() throws IOException {
      // Only range is enabled, so fps draws nothing even once a world is joined.
      this.start("{\"range\":{\"enabled\":true}}");
      assertFalse(this.run("render").contains("FPS"));
      // RSHIFT opens the settings screen, where range draws a bracketed preview value instead of
      // its live reading.
      String settings = this.run("connect localhost", JOIN, "packet PlayerPosLookPacket 0 64 0 0 0 -", "key RSHIFT", "render");
      assertTrue(settings.contains("text \"[1.3 blocks]\""), settings);
      assertFalse(settings.contains("FPS"));
   }

   @Test
   void saturationShowsAtItsFixedOffsetOnlyWithAPlayer() throws IOException {
      this.start("{\"saturation\":{\"enabled\":true}}");
      assertFalse(this.run("render").contains("950.0"));
      // A saturation of 4.8 is drawn as "4" at the fixed position 950, 74.
      String frame = this.run("connect localhost", JOIN, "packet UpdateHealthPacket 20 20 4.8", "render");
      assertTrue(frame.contains("text \"4\" 950.0 74.0"), frame);
      JsonObject saturation = this.saved("saturation");
      // The fixed offset is not saved as x or y.
      assertFalse(saturation.has("x") || saturation.has("y"));
   }

   @Test
   void theServerAddressIsOnByDefault() throws IOException {
      // With an empty features file, the server address element is still on, and it shows only
      // once connected.
      this.start("{}");
      assertFalse(this.run("render").contains("localhost"));
      assertTrue(this.run("connect localhost", JOIN, "render").contains("text \"localhost\" 4.0 4.0"));
   }

   @Test
   void reachIsCommittedForTheAttackedEntityCappedAndClearedAfterEightyTicks() throws IOException {
      this.start("{\"range\":{\"enabled\":true}}");
      // Two mobs at x 64 and 192; an attack is committed only when the attacked entity's own
      // status 2 arrives.
      this.run("connect localhost", JOIN, "packet PlayerPosLookPacket 0 64 0 0 0 -",
            "packet SpawnMobPacket 5 54 64 2048 0 0 0 0 0 0 0", "packet SpawnMobPacket 6 54 192 2048 0 0 0 0 0 0 0");
      assertTrue(this.run("attack 5", "packet EntityStatusPacket 5 2", "render").contains("text \"1.7 blocks\""));
      // another entity's hurt status does not commit the attack on 6
      assertTrue(this.run("attack 6", "packet EntityStatusPacket 5 2", "render").contains("text \"1.7 blocks\""));
      // The status for entity 6 commits the pending attack on it, now reading 3 blocks.
      assertTrue(this.run("packet EntityStatusPacket 6 2", "render").contains("text \"3 blocks\""));
      // five ticks after the attack is too late
      assertTrue(this.run("attack 5", "tick 5", "packet EntityStatusPacket 5 2", "render").contains("text \"3 blocks\""));
      // After 100 ticks, past the eighty-tick limit, the reading is cleared to 0.
      assertTrue(this.run("tick 100", "render").contains("text \"0 blocks\""));
   }

   @Test
   void keystrokesShowAHeldKeyInThePressedColourAndTheClicksPerSecond() throws IOException {
      this.start("{\"keystrokes\":{\"enabled\":true}}");
      this.run("connect localhost", JOIN, "packet PlayerPosLookPacket 0 64 0 0 0 -", "packet SpawnMobPacket 5 54 64 2048 0 0 0 0 0 0 0");
      // W is held down; two attacks and two uses give two clicks on each mouse button.
      String frame = this.run("key W down", "attack 5", "attack 5", "use", "use", "render");
      assertTrue(frame.contains("text \"W\" 34.0 10.0 #FF000000"), frame);
      assertTrue(frame.contains("text \"A\" 10.0 34.0 #FFFFFFFF"), frame);
      // There is one CPS line per mouse button, at different x positions.
      assertTrue(frame.contains("text \"2 CPS\" 31.666666"), frame);
      assertTrue(frame.contains("text \"2 CPS\" 91.666664"), frame);
      // Releasing W returns it to the unpressed white.
      assertTrue(this.run("key W up", "render").contains("text \"W\" 34.0 10.0 #FFFFFFFF"));
   }
}
