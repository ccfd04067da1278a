/*
 * A single key binding: reads or rebinds its KeyInput, and exposes its name, description, pressed
 * state and clashing bindings.
 */
package lunar.J;

import java.util.List;

import lunar.keybind.KeyInput;

public interface KeyBinding {
   KeyInput bridge$getKey();

   void bridge$setKey(KeyInput key);

   boolean bridge$isKeyDown();

   String bridge$getKeyName();

   String bridge$getKeyDescription();

   void bridge$setKeyBindState(boolean pressed);

   List bridge$getClashesWith();
}
