// Stand-in for the game's achievement: a statistic that is an achievement.
package unnamed;

public class Achievement extends Stat {
    public Achievement(String id) {
        super(id);
    }

    @Override
    public boolean isAchievement() {
        return true;
    }
}
