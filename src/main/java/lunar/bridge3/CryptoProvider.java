package lunar.bridge3;

import lunar.build.BuildInfo;
import lunar.minecraft.MinecraftBridge;

/**
 * Hands out the game's adapters; the game registers them at start-up.
 */
public class CryptoProvider {
   public static MinecraftBridge minecraft;

   public static MinecraftBridge getMinecraft() {
      return minecraft;
   }

   public static void setMinecraft(MinecraftBridge minecraft) {
      CryptoProvider.minecraft = minecraft;
   }

   public static McVersion getVersion() {
      return BuildInfo.minecraftVersion;
   }

   public static McVersion current() {
      return getVersion();
   }
}
