package lunar.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;

import lunar.bridge3.CryptoProvider;
import lunar.config.SimpleCache;
import lunar.logging.ModLogger;

/**
 * The client: started once by the game, it creates its parts and registers their listeners.
 */
public class Audio {
   public static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
   public static Audio instance;
   public SimpleCache simpleCache;

   public static Audio getInstance() {
      return instance;
   }

   public void start() {
      instance = this;
      this.getDataDir().mkdirs();
      this.simpleCache = new SimpleCache();
      this.simpleCache.onLoad();
      ModLogger.info("Starting client for Minecraft %s", CryptoProvider.getVersion().getVersionString());
   }

   public File getDataDir() {
      return new File(CryptoProvider.getMinecraft().bridge$getMcDataDir(), "client");
   }

   public File getDirectory() {
      return new File(this.getDataDir(), "settings");
   }
}
