// Stand-in for the game's client-side interaction object for slotless windows.
package unnamed;

public class LocalBlockIntercept {
    public final String guiId;
    public final ChatComponent title;

    public LocalBlockIntercept(String guiId, ChatComponent title) {
        this.guiId = guiId;
        this.title = title;
    }
}
