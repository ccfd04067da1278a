// Stand-in for the game's player inventory screen.
package unnamed;

public class GuiInventory extends GuiScreen {
    public boolean achievementsUpdated;

    public void updateAchievements() {
        this.achievementsUpdated = true;
    }
}
