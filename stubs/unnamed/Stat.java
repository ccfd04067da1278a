// Stand-in for the game's statistic.
package unnamed;

public class Stat {
    public final String id;

    public Stat(String id) {
        this.id = id;
    }

    public boolean isAchievement() {
        return false;
    }
}
