package lunar.feature;

import java.util.Collections;
import java.util.List;

import lunar.hud.ModuleEnvironment;

/**
 * Identifies a feature: the name its section is saved under and the environments it belongs to.
 */
public class ElementConfig {
   public final String name;
   public final List<ModuleEnvironment> environments;

   public ElementConfig(String name) {
      this(name, Collections.emptyList());
   }

   public ElementConfig(String name, List<ModuleEnvironment> environments) {
      this.name = name;
      this.environments = environments;
   }

   public String getName() {
      return this.name;
   }
}
