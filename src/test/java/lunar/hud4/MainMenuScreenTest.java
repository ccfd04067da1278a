/*
 * Tests the custom main menu and related screens: launcher accounts shown and clicked, the server
 * carousel, account file loading, and a confirmation before leaving a listed server. Each test
 * builds its own client in a temporary directory. run executes command lines with System.out
 * captured and then restored, and screen unwraps the current CustomScreenHolder into the custom
 * screen. Clicks land 5 pixels inside a widget's top-left corner. Files are written before
 * startGame so the client reads them at start, and shutdown is used to check what it writes back.
 */
package lunar.hud4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.competitive.CompetitiveDisconnectScreen;
import lunar.config.AccountManager;
import lunar.core.Audio;
import lunar.gui2.CustomScreenHolder;
import lunar.listing.ListedItem;
import lunar.ui.Panel;
import lunar.ui.RealmsScreen;
import unnamed.Minecraft;

public class MainMenuScreenTest {
   /**
    * Launcher data: client token c1, selected account a1 with token tok1 and one profile named
    * Steve, and account a2 with token tok2 but no profiles.
    */
   static final String PROFILES = "{\"clientToken\":\"c1\",\"selectedUser\":{\"account\":\"a1\"},\"authenticationDatabase\":{"
         + "\"a1\":{\"accessToken\":\"tok1\",\"profiles\":{\"0123456789abcdef0123456789abcdef\":{\"displayName\":\"Steve\"}}},"
         + "\"a2\":{\"accessToken\":\"tok2\"}}}";

   @TempDir
   Path gameDir;

   // only the client the test starts opens the menu and makes server rules
   @org.junit.jupiter.api.BeforeEach
   void beforeStart() {
      oneClient();
   }

   /**
    * The EventBus is a singleton shared by every client built in the JVM, so all consumers of
    * these two event types are dropped before a new client registers its own; the method is public
    * and static so other test classes can call it too.
    */
   public static void oneClient() {
      lunar.event.EventBus.getInstance().consumersByType.remove(lunar.wrapper.ScreenOpenEvent.class);
      lunar.event.EventBus.getInstance().consumersByType.remove(lunar.session.JoinGameEvent.class);
   }

   /**
    * Redirects System.out only for these lines and restores it in finally even if a line throws;
    * toString decodes with the platform charset.
    */
   public static String run(Minecraft minecraft, String... lines) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      PrintStream stdout = System.out;
      System.setOut(new PrintStream(out, true));
      try {
         for (String line : lines) {
            minecraft.execute(line);
         }
      } finally {
         System.setOut(stdout);
      }
      return out.toString();
   }

   /**
    * Requires the current screen to be a CustomScreenHolder, otherwise the cast fails.
    */
   static Object screen(Minecraft minecraft) {
      return ((CustomScreenHolder) minecraft.bridge$getCurrentScreen()).getCustomScreen();
   }

   @Test
   void startShowsTheMenuWithTheLauncherAccountAndMultiplayerAsksToSignIn() throws Exception {
      Files.writeString(this.gameDir.resolve("launcher_profiles.json"), PROFILES);
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      String shown = run(minecraft, "render");
      // The title is drawn letter-spaced, and Steve comes from the profile of the selected account
      // a1.
      assertTrue(shown.contains("\"S I N G L E P L A Y E R\""));
      assertTrue(shown.contains("\"Steve\""));

      MainMenuScreen menu = assertInstanceOf(MainMenuScreen.class, screen(minecraft));
      // Without sign-in, Multiplayer opens RealmsScreen.
      run(minecraft, "click " + (int) (menu.multiplayerButton.x + 5) + " " + (int) (menu.multiplayerButton.y + 5));
      assertInstanceOf(RealmsScreen.class, screen(minecraft));
      // the account row: not signed in, so the sign-in screen with its token
      run(minecraft, "key ESCAPE");
      menu = assertInstanceOf(MainMenuScreen.class, screen(minecraft));
      // The first row of the account panel is a1.
      run(minecraft, "click " + (int) (menu.accountPanel.x + 5) + " " + (int) (menu.accountPanel.y + 5));
      assertTrue(run(minecraft, "render").contains("Session expired"));
      assertEquals("tok1", ((RealmsScreen) screen(minecraft)).getTokenField().getText());

      minecraft.shutdown();
      // The launcher file stays exactly as written, while the token goes into
      // launcher_lc_msa.json.
      assertEquals(PROFILES, Files.readString(this.gameDir.resolve("launcher_profiles.json")));
      assertTrue(Files.readString(this.gameDir.resolve("client/settings/launcher_lc_msa.json")).contains("\"a1\": \"tok1\""));
   }

   @Test
   void theSecondAccountsRowAnswersItsClick() throws Exception {
      // Gives a2 a profile named Alex, so a2 gets a second row.
      Files.writeString(this.gameDir.resolve("launcher_profiles.json"), PROFILES.replace("\"tok2\"}", "\"tok2\",\"profiles\":{\"fedcba9876543210fedcba9876543210\":{\"displayName\":\"Alex\"}}}"));
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      MainMenuScreen menu = (MainMenuScreen) screen(minecraft);
      // One ROW_HEIGHT below the first row is a2's row.
      run(minecraft, "click " + (int) (menu.accountPanel.x + 5) + " " + (int) (menu.accountPanel.y + Panel.ROW_HEIGHT + 5));
      assertEquals("tok2", assertInstanceOf(RealmsScreen.class, screen(minecraft)).getTokenField().getText());
   }

   @Test
   void theCarouselsEntryIsDrawnAndLoadsItsIcon() {
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      run(minecraft, "render");
      AbstractSlotElement entry = (AbstractSlotElement) ((MainMenuScreen) screen(minecraft)).serverEntries.get(0);
      // The first carousel entry's icon is a resource location under lunar:servers/.
      assertEquals("lunar:servers/play.server.example.png", String.valueOf(entry.getServer().getIcon()));
   }

   @Test
   void theCarouselHighlightsTheNextServerEachRunAndWrapsAfterTheLast() {
      new Minecraft(this.gameDir.toFile()).startGame();
      // Adds a second server so the carousel has two entries to step between.
      Audio.getInstance().getServerSource().getServers().add(new lunar.server.ServerInfo("Local", "localhost"));
      MainMenuScreen menu = new MainMenuScreen();
      // The menu schedules its carousel step on carouselExecutor; the queued task is run by hand
      // so the test does not wait for its delay.
      Runnable step = (Runnable) ((java.util.concurrent.ScheduledThreadPoolExecutor) menu.carouselExecutor).getQueue().peek();
      AbstractSlotElement first = (AbstractSlotElement) menu.serverEntries.get(0);
      AbstractSlotElement second = (AbstractSlotElement) menu.serverEntries.get(1);
      step.run();
      // Each run moves selectedIndex on by one and forces only the selected entry visible; after
      // the last entry it wraps to 0.
      assertEquals(1, menu.selectedIndex);
      assertTrue(second.isForceVisible() && !first.isForceVisible());
      step.run();
      assertEquals(0, menu.selectedIndex);
      assertTrue(first.isForceVisible() && !second.isForceVisible());
      // destroy is called so the menu's executor does not keep running after the test.
      menu.destroy();
   }

   @Test
   void accountFilesSkipABrokenEntryAndTheStoreUpdatesOnlyKnownAccounts() throws Exception {
      Files.writeString(this.gameDir.resolve("launcher_profiles.json"), PROFILES);
      Files.createDirectories(this.gameDir.resolve("client/settings"));
      // Stored tokens for a1 and for a9, an account that the launcher file does not have.
      Files.writeString(this.gameDir.resolve("client/settings/launcher_lc_msa.json"), "{\"accounts\":{\"a1\":\"fresh\",\"a9\":\"x\"}}");
      new Minecraft(this.gameDir.toFile()).startGame();
      AccountManager accounts = Audio.getInstance().getAccountManager();
      // a2 has no profiles and is skipped, leaving one account, and a9's token matches no account.
      assertEquals(1, accounts.getItems().size());
      // The stored token replaces the launcher's tok1 for a1.
      assertEquals("fresh", accounts.getItems().get("a1").getAccessToken());
      assertTrue(accounts.isSelected(accounts.getItems().get("a1")));
      assertEquals("c1", accounts.clientToken);
      // the sign-in stand-in refuses: no session, not logged in
      assertFalse(accounts.isLoggedIn());
   }

   @Test
   void aListedServerAsksBeforeHubAndSendsItOnceWhenUnderstood() {
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      // Lists localhost with -1 and the running game version, so the address the client joins
      // counts as a listed server.
      Audio.getInstance().defaultServerList.items.add(new ListedItem("Local", "localhost", -1L, java.util.Collections.singletonList(lunar.bridge3.BridgeAccess.getVersion())));
      run(minecraft, "connect localhost", "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false", "packet PlayerPosLookPacket 10 64 20 0 0 -");

      // /hub is held back and a confirmation screen opens instead.
      assertFalse(run(minecraft, "chat /hub").contains("C01PacketChatMessage"));
      CompetitiveDisconnectScreen ask = assertInstanceOf(CompetitiveDisconnectScreen.class, screen(minecraft));
      String sent = run(minecraft, "click " + (int) (ask.understoodButton.x + 5) + " " + (int) (ask.understoodButton.y + 5));
      // Understood sends the command exactly once and closes the screen.
      assertEquals(1, sent.split("packet C01PacketChatMessage /hub", -1).length - 1);
      assertNull(minecraft.bridge$getCurrentScreen());
      // asked again next time; Cancel returns to the game
      run(minecraft, "chat /hub");
      ask = (CompetitiveDisconnectScreen) screen(minecraft);
      assertFalse(run(minecraft, "click " + (int) (ask.cancelButton.x + 5) + " " + (int) (ask.cancelButton.y + 5)).contains("C01PacketChatMessage"));
      assertNull(minecraft.bridge$getCurrentScreen());
      // the pause menu's Disconnect asks too; Understood leaves to the main menu
      run(minecraft, "key ESCAPE");
      // In the pause menu, button id 1 is clicked 2 pixels inside its corner.
      for (unnamed.GuiButton button : ((unnamed.GuiScreen) minecraft.currentScreen).buttonList) {
         if (button.id == 1) {
            run(minecraft, "click " + (button.xPosition + 2) + " " + (button.yPosition + 2));
         }
      }
      ask = assertInstanceOf(CompetitiveDisconnectScreen.class, screen(minecraft));
      run(minecraft, "click " + (int) (ask.understoodButton.x + 5) + " " + (int) (ask.understoodButton.y + 5));
      assertInstanceOf(MainMenuScreen.class, screen(minecraft));
      // Leaving unloads the world.
      assertNull(minecraft.bridge$getWorld());
      // serverRule is shut down so it does not run on into later tests.
      Audio.getInstance().serverRule.shutdown();
   }
}
