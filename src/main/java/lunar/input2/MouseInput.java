/*
 * Exposes LWJGL mouse buttons through the key-state interface: button indices act as key codes,
 * and the key count is the number of buttons Mouse reports.
 */
package lunar.input2;

import lunar.keybind.KeyStateAccess;

import org.lwjgl.input.Mouse;

public class MouseInput implements KeyStateAccess {
    @Override
    public boolean isKeyDown(int button) {
        return Mouse.isButtonDown(button);
    }

    @Override
    public int getPressedCount() {
        int pressed = 0;
        for (int button = 0; button < Mouse.getButtonCount(); ++button) {
            if (Mouse.isButtonDown(button)) {
                ++pressed;
            }
        }
        return pressed;
    }

    @Override
    public int getKeyCount() {
        return Mouse.getButtonCount();
    }

}
