// Stand-in for LWJGL 2's Mouse: the pointer, the buttons held and the wheel of the current event are plain fields the game sets from its input lines.
package org.lwjgl.input;

public class Mouse {
    public static int x;
    public static int y;
    public static int eventDWheel;
    public static final boolean[] buttons = new boolean[16];

    public static boolean isButtonDown(int button) {
        return button >= 0 && button < buttons.length && buttons[button];
    }

    /**
     * Fixed at 16 here, where LWJGL reports the number of buttons the mouse device has.
     */
    public static int getButtonCount() {
        return buttons.length;
    }

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }

    public static int getEventDWheel() {
        return eventDWheel;
    }
}
