/*
 * Checks whether a key is down by integer code and reports pressed and total key counts.
 */
package lunar.keybind;

public interface KeyStateAccess {
    boolean isKeyDown(int keyCode);
    int getPressedCount();
    int getKeyCount();
}
