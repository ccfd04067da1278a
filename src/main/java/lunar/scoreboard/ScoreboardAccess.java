package lunar.scoreboard;

import java.util.Collection;

/**
 * Read-only view of a scoreboard.
 */
public interface ScoreboardAccess {
    /**
     * Gets a player's team.
     * @param playerName The player name
     * @return Player's team
     */
    TeamBridge bridge$getPlayersTeam(String playerName);

    /**
     * Gets objective in display slot.
     * @param displaySlot The display slot ID
     * @return Objective
     */
    ScoreObjective bridge$getObjectiveInDisplaySlot(int displaySlot);

    /**
     * Gets sorted scores for an objective.
     * @param objective The objective
     * @return Collection of scores
     */
    Collection bridge$getSortedScores(ScoreObjective objective);

    /**
     * Gets a player's score from an objective.
     * @param playerName The player name
     * @param objective The objective
     * @return Player score
     */
    ScoreEntry bridge$getValueFromObjective(String playerName, ScoreObjective objective);
}
