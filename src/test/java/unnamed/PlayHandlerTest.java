/*
 * Drives a started Minecraft through the text commands its execute method takes ("connect",
 * "packet", "tick", "type") and checks three things: what it prints to standard output, which
 * events it posts on the shared EventBus, and the state of its world. Before each test, connect()
 * redirects System.out into a buffer, starts the game in a fresh temporary directory, begins
 * collecting join events and joins a local server, so every test starts inside a world. Listeners
 * are added through listen(), which queues their removal. restore() puts standard output back and
 * runs those removals, because the bus is one instance shared by all tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.chat.ChatReceivedEvent;
import lunar.event.EventBus;
import lunar.event2.EntityStatusEvent;
import lunar.session.LabeledBytes;
import lunar.session.JoinGameEvent;
import lunar.session.GameChannelEvent;
import lunar.time.TimeUpdateEvent;

class PlayHandlerTest {
   /**
    * Sent by connect() right after "connect localhost", so the join event is always the first
    * entry in events.
    */
   static final String JOIN = "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false";

   @TempDir
   Path gameDir;

   /**
    * Receives everything the game prints once connect() redirects System.out; printed() reads it
    * back as UTF-8 so the section-sign colour codes compare as written.
    */
   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   /**
    * Captured when the test instance is built, before connect() replaces System.out, so restore()
    * can put the original stream back.
    */
   private final PrintStream stdout = System.out;
   /**
    * Every listener added through listen() appends here, so entries keep the order in which the
    * bus posted them, across event types.
    */
   private final List<Object> events = new ArrayList<>();
   /**
    * Without these removals, a consumer from one test would stay on the singleton bus and keep
    * adding to a later test's list.
    */
   private final List<Runnable> removals = new ArrayList<>();
   private Minecraft minecraft;

   private <T> void listen(Class<T> type, Consumer<T> consumer) {
      EventBus.getInstance().addConsumer(type, consumer);
      this.removals.add(() -> EventBus.getInstance().removeConsumer(type, consumer));
   }

   @BeforeEach
   void connect() {
      // Redirected before the game is built, with autoflush on, so startup output lands in the
      // buffer too.
      System.setOut(new PrintStream(this.out, true));
      this.minecraft = new Minecraft(this.gameDir.toFile());
      this.minecraft.startGame();
      // Registered before joining so the join event is captured; any listener added later in a
      // test sees its events from index 1.
      this.listen(JoinGameEvent.class, this.events::add);
      this.minecraft.execute("connect localhost");
      this.minecraft.execute(JOIN);
   }

   @AfterEach
   void restore() {
      System.setOut(this.stdout);
      this.removals.forEach(Runnable::run);
   }

   private String printed() {
      return this.out.toString(StandardCharsets.UTF_8);
   }

   @Test
   void joiningOpensTheWorldAndSendsTheBrand() {
      assertNotNull(this.minecraft.theWorld);
      assertTrue(this.printed().contains("packet ClientCustomPayloadPacket MC|Brand"));
      assertEquals(1, this.events.size());
   }

   @Test
   void entitiesSpawnMoveAndGoWhileTheirStatusReachesTheClient() {
      this.listen(EntityStatusEvent.class, this.events::add);
      // The asserts imply coordinates in thirty-seconds of a block: 320 gives posX 10.0, and a
      // relative move of 32 adds 1.0, giving 11.0.
      this.minecraft.execute("packet SpawnMobPacket 7 50 320 2048 640 0 0 0 0 0 0");
      Entity entity = this.minecraft.theWorld.getEntityByID(7);
      assertEquals(10.0, entity.posX, 1e-9);
      this.minecraft.execute("packet EntityRelMovePacket 7 32 0 32 0 0 false true");
      assertEquals(11.0, entity.posX, 1e-9);
      this.minecraft.execute("packet EntityStatusPacket 7 2");
      // Index 1, because the join event from setup sits at index 0.
      EntityStatusEvent status = (EntityStatusEvent) this.events.get(1);
      assertEquals(2, status.getStatus());
      assertEquals(entity, status.getEntity());
      this.minecraft.execute("packet DestroyEntitiesPacket 7");
      assertNull(this.minecraft.theWorld.getEntityByID(7));
   }

   @Test
   void chatGoesToTheChatOrTheActionBarUnlessCancelledOrReplaced() {
      // One listener shows both outcomes: it cancels any message whose plain text starts with
      // "secret" and swaps a plain "old" for a new component.
      this.listen(ChatReceivedEvent.class, event -> {
         if (event.getUnformattedText().startsWith("secret")) {
            event.cancel();
         } else if (event.getUnformattedText().equals("old")) {
            event.setComponent(new ChatComponentText("new"));
         }
      });
      // Type 0 goes to chat and type 2 to the action bar; the red JSON text is expected as "chat
      // §chello§r", while the non-JSON "over the bar" is printed unchanged after "actionbar".
      this.minecraft.execute("packet ChatPacket 0 {\"text\":\"hello\",\"color\":\"red\"}");
      this.minecraft.execute("packet ChatPacket 2 over the bar");
      this.minecraft.execute("packet ChatPacket 0 secret stuff");
      this.minecraft.execute("packet ChatPacket 0 old");
      String printed = this.printed();
      assertTrue(printed.contains("chat \u00a7chello\u00a7r"));
      assertTrue(printed.contains("actionbar over the bar"));
      assertFalse(printed.contains("secret"));
      assertTrue(printed.contains("chat new"));
   }

   @Test
   void aCancelledTimeUpdateLeavesTheWorldTime() {
      this.minecraft.execute("packet TimeUpdatePacket 100 200");
      assertEquals(200, this.minecraft.theWorld.getWorldTime());
      // Added only now, so the first update above still applied; the second one's 400 is cancelled
      // and the time stays 200.
      this.listen(TimeUpdateEvent.class, TimeUpdateEvent::cancel);
      this.minecraft.execute("packet TimeUpdatePacket 300 400");
      assertEquals(200, this.minecraft.theWorld.getWorldTime());
   }

   @Test
   void gameChannelsPostTheirNameAndOtherChannelsTheirBytes() {
      // With the join event at 0, the brand event must land at 1 and the other channel's bytes at
      // 2. So the asserts also require that MC|Brand posts no LabeledBytes and Lunar-Client posts
      // no GameChannelEvent ahead of them.
      this.listen(GameChannelEvent.class, this.events::add);
      this.listen(LabeledBytes.class, this.events::add);
      this.minecraft.execute("packet CustomPayloadPacket MC|Brand server");
      this.minecraft.execute("packet CustomPayloadPacket Lunar-Client data");
      assertEquals("MC|Brand", ((GameChannelEvent) this.events.get(1)).getText());
      LabeledBytes bytes = (LabeledBytes) this.events.get(2);
      assertEquals("Lunar-Client", bytes.getLabel());
      // the string as the server wrote it: its length, then its bytes
      assertArrayEquals(new byte[]{4, 'd', 'a', 't', 'a'}, bytes.getBytes());
   }

   @Test
   void aClientNoticeShowsInTheChatWithItsPrefix() {
      // A static call with no Minecraft passed in; the printed line shows the grey-bracketed aqua
      // "LC" prefix, a reset, the text and a closing reset.
      lunar.client.ClientUtils.sendChatMessage("hello");
      assertTrue(this.printed().contains("chat \u00a77[\u00a7bLC\u00a77] \u00a7rhello\u00a7r"));
   }

   @Test
   void teamsFormatTheirPlayersNamesAndColour() {
      // Mode 0 creates team "red" with Steve in it, and the asserts show "[" and "]" wrapping his
      // name and a red chat format; mode 4 in the later packet takes Steve out, leaving him with
      // no team.
      this.minecraft.execute("packet TeamsPacket 0 red Red [ ] 12 0 always Steve");
      lunar.scoreboard.TeamBridge team = this.minecraft.theWorld.bridge$getScoreboard().bridge$getPlayersTeam("Steve");
      assertEquals("[Steve]", team.bridge$formatString("Steve"));
      assertEquals(lunar.bridge.TextFormat.RED, team.bridge$getChatFormat());
      this.minecraft.execute("packet TeamsPacket 4 red - - - 0 0 - Steve");
      assertNull(this.minecraft.theWorld.bridge$getScoreboard().bridge$getPlayersTeam("Steve"));
   }

   @Test
   void aPromptAnswerIsStoredOnTheServerEntryAndDecidesTheNextOffer() {
      // The first offer opens a GuiYesNo prompt on the next tick; "type y" answers it and the
      // following tick applies the answer.
      this.minecraft.execute("packet ResourcePackPacket h https://localhost/pack.zip");
      this.minecraft.execute("tick 1");
      assertTrue(this.printed().contains("screen GuiYesNo"));
      this.minecraft.execute("type y");
      this.minecraft.execute("tick 1");
      // The yes answer is expected to be stored as ENABLED on the current server entry and saved
      // to servers.dat in the game directory.
      assertEquals(ServerData.ResourcePackPolicy.ENABLED, ((ServerData) this.minecraft.currentServerData).getResourcePackPolicy());
      assertTrue(this.gameDir.resolve("servers.dat").toFile().isFile());
      // Cleared so the checks below see only the second offer's output, not the first prompt.
      this.out.reset();
      // With the entry now ENABLED, a new hash is expected to be accepted straight away: no
      // prompt, and an ACCEPTED status for h2.
      this.minecraft.execute("packet ResourcePackPacket h2 https://localhost/pack.zip");
      this.minecraft.execute("tick 1");
      assertFalse(this.printed().contains("GuiYesNo"));
      assertTrue(this.printed().contains("packet ResourcePackStatus h2 ACCEPTED"));
   }

   @Test
   void keepAliveIsAnswered() {
      this.minecraft.execute("packet KeepAlivePacket 42");
      assertTrue(this.printed().contains("packet C00PacketKeepAlive 42"));
   }

   @Test
   void resourcePackPathsOutsideTheSavesAreRefusedWithAWarning() {
      // A URL of an unsupported scheme is answered with a FAILED_DOWNLOAD status for its hash.
      this.minecraft.execute("packet ResourcePackPacket h ftp://host/pack.zip");
      assertTrue(this.printed().contains("packet ResourcePackStatus h FAILED_DOWNLOAD"));
      // a short url of an allowed scheme is no level path
      this.minecraft.execute("packet ResourcePackPacket s http:x");
      assertFalse(this.printed().contains("Malicious"));
      // A path that climbs out with ".." and a plain path into a world are both refused with the
      // warning and no status packet. The buffer is reset for each URL, and the URL is passed as
      // the assertion message so a failure names its case.
      for (String url : new String[]{"level://../x/resources.zip", "level://world/pack.zip"}) {
         this.out.reset();
         this.minecraft.execute("packet ResourcePackPacket h " + url);
         assertTrue(this.printed().contains("[WARNING] The current server has attempted to be malicious"), url);
         assertFalse(this.printed().contains("packet ResourcePackStatus"), url);
      }
   }
}
