package lunar.scoreboard;

/**
 * View of a player's score entry.
 */
public interface ScoreEntry {
    /**
     * Gets the player name.
     * @return Player name
     */
    String bridge$getPlayerName();

    /**
     * Gets the score points.
     * @return Score points
     */
    Integer bridge$getScorePoints();

    /**
     * Sets the score points.
     * @param points New score points
     */
    void bridge$setScorePoints(int points);
}
