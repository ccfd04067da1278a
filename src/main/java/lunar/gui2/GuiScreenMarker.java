package lunar.gui2;

/**
 * Marks a game screen the client changed.
 */
public interface GuiScreenMarker {
}
