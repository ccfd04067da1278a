/*
 * Supplies a chat component value through its single accessor method.
 */
package lunar.R;

import lunar.bridge.ChatComponent;

public interface ObjectValueSource {
    ChatComponent bridge$getValue();
}
