// Stand-in for the game's attribute map: attribute instances by name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    public final Map<String, AttributeInstance> instances = new HashMap<>();

    public AttributeInstance getAttributeInstanceByName(String name) {
        return this.instances.get(name);
    }

    /**
     * Repeated names replace silently here; the game's map throws.
     */
    public AttributeInstance registerAttribute(RangedAttribute attribute) {
        AttributeInstance instance = new AttributeInstance(attribute);
        this.instances.put(attribute.name, instance);
        return instance;
    }
}
