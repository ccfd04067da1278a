/*
 * Chat operations: print a component, send one with an integer id, delete by id, and report open
 * state.
 */
package lunar.gui2;

import lunar.bridge.ChatComponent;

public interface ChatGuiBridge {
	void bridge$printChatMessage(ChatComponent component);

	void bridge$sendMessageWithId(ChatComponent component, int id);

	boolean bridge$getChatOpen();

	void bridge$deleteMessage(int id);
}
