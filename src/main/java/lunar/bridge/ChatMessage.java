package lunar.bridge;

/**
 * View of a chat message.
 */
public interface ChatMessage extends ChatComponent {
    /**
     * Appends a sibling component.
     * @param sibling Sibling component
     */
    void bridge$appendSibling(ChatComponent sibling);

    /**
     * Gets the chat style.
     * @return Chat style
     */
    ChatStyleBridge bridge$getChatStyle();
}
