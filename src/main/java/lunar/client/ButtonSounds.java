package lunar.client;

import lunar.bridge3.CryptoProvider;
import lunar.sound.SoundBridge;

/**
 * Plays a button's sound through the game's sound handler.
 */
public class ButtonSounds {
   public static void play(String sound) {
      SoundBridge handler = CryptoProvider.getMinecraft().bridge$getSoundHandler();
      if (handler != null) {
         handler.bridge$playSound(CryptoProvider.getBridge().initResourceLocation("minecraft", sound));
      }
   }
}
