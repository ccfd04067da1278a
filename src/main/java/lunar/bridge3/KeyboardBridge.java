/*
 * Reports key state and toggles key repeat; BridgeAccess supplies the LWJGL-backed instance.
 */
package lunar.bridge3;

import lunar.keybind.KeyInput;

/**
 * The game's keyboard state.
 */
public interface KeyboardBridge {
   void enableRepeatEvents(boolean enable);

   boolean areRepeatEventsEnabled();

   boolean isKeyDown(KeyInput key);
}
