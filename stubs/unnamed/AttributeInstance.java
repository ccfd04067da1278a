// Stand-in for the game's attribute instance: base value and modifiers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AttributeInstance {
    public final RangedAttribute attribute;
    public double baseValue;
    public final List<AttributeModifier> modifiers = new ArrayList<>();

    public AttributeInstance(RangedAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.defaultValue;
    }

    public void setBaseValue(double value) {
        this.baseValue = value;
    }

    public void removeAllModifiers() {
        this.modifiers.clear();
    }

    /**
     * Keeps duplicates; the game throws when a modifier is already applied.
     */
    public void applyModifier(AttributeModifier modifier) {
        this.modifiers.add(modifier);
    }
}
