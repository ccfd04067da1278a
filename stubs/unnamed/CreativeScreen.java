// Stand-in for the game's creative inventory screen: the selected tab.
package unnamed;

public class CreativeScreen extends GuiScreen {
    public int selectedTabIndex = CreativeTabs.TAB_INVENTORY.getIndex();

    public int getSelectedTabIndex() {
        return this.selectedTabIndex;
    }
}
