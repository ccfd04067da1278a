package lunar.gui2;

import lunar.bridge.ChatComponent;

/**
 * Chat-GUI operations that take ChatComponent messages, never plain strings.
 */
public interface ChatGuiBridge {
	void bridge$printChatMessage(ChatComponent icc);

	void bridge$sendMessageWithId(ChatComponent icc, int i);

	boolean bridge$getChatOpen();

	void bridge$deleteMessage(int i);
}
