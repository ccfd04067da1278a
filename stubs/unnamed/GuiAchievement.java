// Stand-in for the game's achievement toast.
package unnamed;

/**
 * Only remembers the latest achievement; no toast is ever drawn, unlike the game's.
 */
public class GuiAchievement {
    public Achievement current;

    public void queueTakenAchievement(Achievement achievement) {
        this.current = achievement;
    }

    public void displayUnformatted(Achievement achievement) {
        this.current = achievement;
    }
}
