// Stand-in for the game's item drawing kind, under the name the frame renderer uses.
package unnamed;

public class ItemType {
    public static final Item.ItemType MAP = Item.ItemType.MAP;
}
