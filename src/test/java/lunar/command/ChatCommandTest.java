/*
 * Checks how ChatCommand splits chat input into a command word and its argument text.
 */
package lunar.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ChatCommandTest {
   @Test
   void commandWordAndArgumentsSplitAtTheFirstSpace() {
      ChatCommand command = new ChatCommand("help me now");
      assertTrue(command.isCommand("help"));
      // The command word is matched case-sensitively.
      assertFalse(command.isCommand("Help"));
      assertEquals("me now", command.getArguments());
      // Everything after the first space is the argument text; input with no space gives an empty
      // string, not null.
      assertEquals("", new ChatCommand("say").getArguments());
   }
}
