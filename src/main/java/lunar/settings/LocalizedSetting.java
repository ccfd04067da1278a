/*
 * Contract for settings that expose a name and are localized under "settings".
 */
package lunar.settings;

import lunar.language.Interactive;

public interface LocalizedSetting extends Interactive {
   @Override
   String toString();

   String getName();

   @Override
   default String getLanguagePath() {
      return "settings";
   }
}
