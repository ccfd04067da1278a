/*
 * Holds a feature's name and environments as final fields and answers lookups about them; nothing
 * is computed beyond a key check.
 */
package lunar.feature;

import java.util.Collections;
import java.util.List;

import lunar.hud.FeatureTag;

import lunar.hud.ModuleEnvironment;

/**
 * Identifies a feature: the name its section is saved under and the environments it belongs to.
 */
public class ElementConfig {
   public final String name;
   public final List<ModuleEnvironment> environments;

   public ElementConfig(String name) {
      // Collections.emptyList is immutable, so the environment list made by this constructor
      // cannot be added to.
      this(name, Collections.emptyList());
   }

   public ElementConfig(String name, List<ModuleEnvironment> environments) {
      this.name = name;
      this.environments = environments;
   }

   public String getName() {
      return this.name;
   }

   // What a card shows: "name" is the feature's name.
   public String get(String key) {
      // Every key other than "name" gives null.
      return key.equals("name") ? this.name : null;
   }

   public List<FeatureTag> getTags() {
      return Collections.emptyList();
   }
}
