// Stand-in for the game's creative tabs (the inventory tab the play handler reads).
package unnamed;

public class CreativeTabs {
    public static final CreativeTabs TAB_INVENTORY = new CreativeTabs(11);
    public final int index;

    public CreativeTabs(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }
}
