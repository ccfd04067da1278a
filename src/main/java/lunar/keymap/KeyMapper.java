/*
 * Maps between KeyInput values and LWJGL keyboard codes through their names, where a KeyInput name
 * is the LWJGL name with a KEY_ prefix.
 */
package lunar.keymap;

import lunar.keybind.KeyInput;

import org.lwjgl.input.Keyboard;

/**
 * Converts between KeyInput and LWJGL key codes by name; unknown codes give KEY_NONE.
 */
public class KeyMapper {
   public static int toKeyCode(KeyInput key) {
      // substring(4) strips the KEY_ prefix; example: KEY_NONE becomes NONE.
      return Keyboard.getKeyIndex(key.name().substring(4));
   }

   public static KeyInput fromKeyCode(int keyCode) {
      String name = Keyboard.getKeyName(keyCode);
      if (name == null) {
         return KeyInput.KEY_NONE;
      }
      try {
         return KeyInput.valueOf("KEY_" + name);
      } catch (IllegalArgumentException e) {
         return KeyInput.KEY_NONE;
      }
   }
}
