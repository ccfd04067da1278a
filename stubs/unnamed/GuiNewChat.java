// Stand-in for the game's chat window: each line printed is kept and written out.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuiNewChat {
    public final List<String> lines = new ArrayList<>();

    public void printChatMessage(ChatComponent component) {
        // Lines are never dropped here; the game keeps 100.
        this.lines.add(component.getFormattedText());
        System.out.println("chat " + component.getFormattedText());
    }
}
