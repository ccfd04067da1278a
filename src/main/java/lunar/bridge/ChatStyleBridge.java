package lunar.bridge;

/**
 * View of a chat component's style.
 */
public interface ChatStyleBridge {
}
