// Stand-in for the game's attribute modifier.
package unnamed;

public class AttributeModifier {
    public final String name;
    public final double amount;
    public final int operation;

    public AttributeModifier(String name, double amount, int operation) {
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }
}
