/*
 * Name-keyed registry of ModSetting entries, each an enabled flag plus a property map, filled
 * through chained register calls and read back by name or as the whole map. A static Gson instance
 * is exposed for shared use.
 */
package lunar.c;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class SettingsRegistry {
   public static final Gson gson = new Gson();
   public Map<String, ModSetting> settings;

   public SettingsRegistry() {
      this.settings = new HashMap();
   }

   /**
    * Registering a name that is already present replaces its earlier setting; returning this
    * allows chaining several register calls.
    */
   public SettingsRegistry register(String name, ModSetting setting) {
      this.settings.put(name, setting);
      return this;
   }

   public ModSetting getSetting(String name) {
      // Returns null for a name that was never registered.
      return this.settings.get(name);
   }

   public Map<String, ModSetting> getSettings() {
      // Hands out the backing map itself, so changes made through it alter the registry.
      return this.settings;
   }

   public static class ModSetting {
      public boolean enabled;
      public Map<String, Object> properties;

      /**
       * Leaves enabled false and properties null until set.
       */
      public ModSetting() {
      }

      public ModSetting(boolean enabled, Map<String, Object> properties) {
         this.enabled = enabled;
         this.properties = properties;
      }

      public boolean isEnabled() {
         return this.enabled;
      }

      public Map<String, Object> getProperties() {
         return this.properties;
      }

      @Override
      public String toString() {
         return "ModSetting{enabled=" + this.enabled + ", properties=" + this.properties + '}';
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (o != null && this.getClass() == o.getClass()) {
            ModSetting other = (ModSetting)o;
            return this.enabled == other.enabled && Objects.equals(this.properties, other.properties);
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         // Hashes the same two fields that equals compares, keeping equal settings in the same
         // hash bucket.
         return Objects.hash(this.enabled, this.properties);
      }
   }
}
