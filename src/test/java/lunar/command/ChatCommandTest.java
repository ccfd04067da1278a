package lunar.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.event.EventBus;
import unnamed.Minecraft;

class ChatCommandTest {
   @TempDir
   Path gameDir;

   @Test
   void playerChatIsPostedFirstAndACancelledLineStaysLocal() {
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      Consumer<ChatCommand> hub = command -> {
         if (command.isCommand("/hub")) {
            command.cancel();
         }
      };
      EventBus.getInstance().addConsumer(ChatCommand.class, hub);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      PrintStream stdout = System.out;
      System.setOut(new PrintStream(out, true));
      try {
         minecraft.execute("chat hello");
         minecraft.execute("chat /hub now");
      } finally {
         System.setOut(stdout);
         EventBus.getInstance().removeConsumer(ChatCommand.class, hub);
      }
      assertTrue(out.toString().contains("packet C01PacketChatMessage hello"));
      assertFalse(out.toString().contains("/hub now"));
   }

   @Test
   void commandWordAndArgumentsSplitAtTheFirstSpace() {
      ChatCommand command = new ChatCommand("help me now");
      assertTrue(command.isCommand("help"));
      assertFalse(command.isCommand("Help"));
      assertEquals("me now", command.getArguments());
      assertEquals("", new ChatCommand("say").getArguments());
   }
}
