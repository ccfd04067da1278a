/*
 * Persists an implementor's state as one JSON object in a file named by getFileName, inside the
 * directory given by Audio.getInstance(). load parses the file and passes a top-level object to
 * readJson. save first fills an empty object through writeJson, then writes it with Audio.gson.
 * Both methods log failures rather than throw them.
 */
package lunar.cB;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Writer;

import lunar.core.Audio;
import lunar.logging.ModLogger;
import lunar.settings.JsonSettingIO;

public interface JsonFileStorage extends JsonSettingIO {
   String getFileName();

   default File getFile() {
      return new File(Audio.getInstance().getDirectory(), this.getFileName());
   }

   /**
    * Returns false when the file is missing or any step throws; otherwise returns true.
    */
   default boolean load() {
      try {
         File file = this.getFile();
         if (!file.exists()) {
            return false;
         } else {
            JsonElement element;
            try (FileReader reader = new FileReader(file)) {
               element = (new JsonParser()).parse(reader);
            }
            // A top-level array or primitive is parsed but skipped, and load still returns true.
            if (element.isJsonObject()) {
               this.readJson(element.getAsJsonObject());
               ModLogger.info("Loaded File: [%s]", this.getFileName());
            }

            return true;
         }
      } catch (Exception e) {
         e.printStackTrace();
         ModLogger.error("Couldn't load file [" + e.getMessage() + "]");
         return false;
      }
   }

   default void save() {
      JsonObject object = new JsonObject();

      // The implementor fills the object before the file is touched, so an exception thrown here
      // escapes save without being logged.
      this.writeJson(object);

      File file = this.getFile();

      try {
         // Writes only if the file exists or could be created, with its folder; FileWriter
         // replaces any old contents.
         file.getParentFile().mkdirs();
         if (file.exists() || file.createNewFile()) {
            Writer writer = new FileWriter(file);
            // The write error, if any, is kept as primary so that an error from closing is
            // attached to it as suppressed instead of replacing it.
            Throwable primary = null;

            try {
               Audio.gson.toJson(object, writer);
               ModLogger.info("Saved File: [%s]", this.getFileName());
            } catch (Throwable t) {
               primary = t;
               throw t;
            } finally {
               if (writer != null) {
                  if (primary != null) {
                     try {
                        writer.close();
                     } catch (Throwable closeError) {
                        primary.addSuppressed(closeError);
                     }
                  } else {
                     writer.close();
                  }
               }

            }
         }
      } catch (Exception e) {
         // Errors from creating the folder or file, writing or closing end up here and are only
         // logged.
         ModLogger.error("Couldn't save to file [%s]", e.getMessage());
      }

   }
}
