// Stand-in for the game's ranged attribute.
package unnamed;

public class RangedAttribute {
    public final RangedAttribute parent;
    public final String name;
    public final double defaultValue, minimum, maximum;

    /**
     * No range checks; the game throws if the minimum exceeds the maximum or the default falls
     * outside them.
     */
    public RangedAttribute(RangedAttribute parent, String name, double defaultValue, double minimum, double maximum) {
        this.parent = parent;
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }
}
