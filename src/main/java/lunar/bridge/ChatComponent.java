package lunar.bridge;

/**
 * Read-only view of a chat component.
 */
public interface ChatComponent {
}
