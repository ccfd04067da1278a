/*
 * Named features whose display name replaces underscores with spaces, e.g. MOVEMENT_UI gives
 * "MOVEMENT UI".
 */
package lunar.feature;

import lunar.settings.LocalizedSetting;

public enum RestrictedFeature implements LocalizedSetting {
   ALL,
   MOVEMENT_UI,
   F3_KEYS,
   ASSET_SERVER;

   @Override
   public String getName() {
      return this.name().replace("_", " ");
   }
}
