// Stand-in for the game's attribute modifier.
package unnamed;

public class AttributeModifier {
}
