// Stand-in for the game's achievement metadata task.
package unnamed;

public class AchievementTask implements Runnable {
    public final Achievement achievement;

    public AchievementTask(Achievement achievement) {
        this.achievement = achievement;
    }

    @Override
    public void run() {
    }
}
