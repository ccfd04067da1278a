/*
 * Turns a sound name into a minecraft-namespaced resource id and plays it.
 */
package lunar.client;

import lunar.bridge3.BridgeAccess;
import lunar.sound.SoundBridge;

/**
 * Plays a button's sound through the game's sound handler.
 */
public class ButtonSounds {
   public static void play(String sound) {
      SoundBridge handler = BridgeAccess.getMinecraft().bridge$getSoundHandler();
      // A null handler skips the sound silently; getMinecraft and getBridge must already be set.
      if (handler != null) {
         handler.bridge$playSound(BridgeAccess.getBridge().initResourceLocation("minecraft", sound));
      }
   }
}
