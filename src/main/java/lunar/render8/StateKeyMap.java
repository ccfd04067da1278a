/*
 * Caches RenderBatch values under keys made of a name, an index and an enabled flag. Lookups go
 * through one reused CacheKey, which lookup overwrites on each call.
 */
package lunar.render8;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

public class StateKeyMap extends Object2ObjectOpenHashMap {
   // Reused for every lookup so no key object is allocated per call
   public StateKeyMap.CacheKey lookupKey = new StateKeyMap.CacheKey(null, 0, false);

   /**
    * A null name makes hashCode throw NullPointerException during get.
    */
   public RenderBatch lookup(String name, int index, boolean enabled) {
      lookupKey.setName(lookupKey, name);
      lookupKey.setIndex(lookupKey, index);
      lookupKey.setEnabled(lookupKey, enabled);
      return (RenderBatch)this.get(lookupKey);
   }

   public static class CacheKey {
      public String name;
      public int index;
      public boolean enabled;

      public CacheKey(String name, int index, boolean enabled) {
         this.name = name;
         this.index = index;
         this.enabled = enabled;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other != null && this.getClass() == other.getClass()) {
            StateKeyMap.CacheKey key = (StateKeyMap.CacheKey)other;
            return this.index == key.index && this.enabled == key.enabled && this.name.equals(key.name);
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         // For name "a", index 2 and enabled true: 97*31 + 2 = 3009, then 3009*31 + 1 = 93280.
         int result = this.name.hashCode();
         result = 31 * result + this.index;
         return 31 * result + (this.enabled ? 1 : 0);
      }

      /**
       * The setters are static, take the key to change, and return the value they assigned.
       */
      public static String setName(StateKeyMap.CacheKey key, String name) {
         return key.name = name;
      }

      public static int setIndex(StateKeyMap.CacheKey key, int index) {
         return key.index = index;
      }

      public static boolean setEnabled(StateKeyMap.CacheKey key, boolean enabled) {
         return key.enabled = enabled;
      }
   }
}
