package lunar.scoreboard;

/**
 * View of a scoreboard objective.
 */
public interface ScoreObjective {
    /**
     * Gets the scoreboard this objective belongs to.
     * @return Scoreboard access
     */
    ScoreboardAccess bridge$getScoreboard();

    /**
     * Gets the display name.
     * @return Display name
     */
    String bridge$getDisplayName();

    /**
     * Sets the display name.
     * @param displayName New display name
     */
    void bridge$setDisplayName(String displayName);
}
