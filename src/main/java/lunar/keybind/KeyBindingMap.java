/*
 * Reports pressed state, name and code for key inputs and toggles a listening flag. String helpers
 * normalize a name before resolving the key.
 */
package lunar.keybind;

public interface KeyBindingMap {
    boolean isKeyPressed(KeyInput key);

    String getKeyName(KeyInput key);

    boolean isListening();

    void setListening(boolean listening);

    int getKeyCode(KeyInput key);

    // Extension Methods
    default boolean isKeyPressed(String name) {
        // The prefix check is case-sensitive: "A" becomes "KEY_A", "KEY_A" stays as it is, and a
        // null name throws at startsWith.
        if (!name.startsWith("KEY_")) {
            name = "KEY_" + name;
        }
        return isKeyPressed(KeyInput.valueOf(name));
    }

    default KeyInput getKey(String name) {
        // Uses the same normalization as isKeyPressed(String) but returns the resolved key instead
        // of its state.
        if (!name.startsWith("KEY_")) {
            name = "KEY_" + name;
        }
        return KeyInput.valueOf(name);
    }
}
