// Stand-in for the game's achievement list (the one the play handler reads).
package unnamed;

public class AchievementList {
    public static final Achievement OPEN_INVENTORY = new Achievement("achievement.openInventory");
}
