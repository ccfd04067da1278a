// Stand-in for the game's score: a player's points on an objective.
package unnamed;

import lunar.scoreboard.ScoreEntry;

public class Score implements ScoreEntry {
    public final Scoreboard scoreboard;
    public final ScoreObjective objective;
    public final String playerName;
    public int points;

    public Score(Scoreboard scoreboard, ScoreObjective objective, String playerName) {
        this.scoreboard = scoreboard;
        this.objective = objective;
        this.playerName = playerName;
    }

    public int getScorePoints() {
        return this.points;
    }

    public int getPoints() {
        return this.points;
    }

    public void setScorePoints(int points) {
        // Stores the points without telling the scoreboard; the game's score reports a change to
        // it.
        this.points = points;
    }

    @Override
    public String bridge$getPlayerName() {
        return this.playerName;
    }

    @Override
    public Integer bridge$getScorePoints() {
        return this.points;
    }

    @Override
    public void bridge$setScorePoints(int points) {
        this.points = points;
    }
}
