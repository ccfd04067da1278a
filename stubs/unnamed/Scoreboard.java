// Stand-in for the game's scoreboard: objectives, scores per player, display slots and teams.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lunar.scoreboard.ScoreEntry;
import lunar.scoreboard.ScoreboardAccess;
import lunar.scoreboard.TeamBridge;

public class Scoreboard implements ScoreboardAccess {
    public final Map<String, ScoreObjective> objectives = new LinkedHashMap<>();
    public final Map<String, Map<ScoreObjective, Score>> scores = new LinkedHashMap<>();
    public final ScoreObjective[] displaySlots = new ScoreObjective[19];
    public final Map<String, ScorePlayerTeam> teams = new LinkedHashMap<>();
    public final Map<String, ScorePlayerTeam> teamMemberships = new HashMap<>();

    public ScoreObjective addScoreObjective(String name, ScoreCriteria criteria) {
        // No name length check; the game also throws for an objective name over 16 characters.
        if (this.objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        }
        ScoreObjective objective = new ScoreObjective(this, name, criteria);
        this.objectives.put(name, objective);
        return objective;
    }

    public ScoreObjective getObjective(String name) {
        return this.objectives.get(name);
    }

    public void removeObjective(ScoreObjective objective) {
        this.objectives.remove(objective.getName());
        for (int i = 0; i < this.displaySlots.length; i++) {
            if (this.displaySlots[i] == objective) {
                this.displaySlots[i] = null;
            }
        }
        for (Map<ScoreObjective, Score> map : this.scores.values()) {
            map.remove(objective);
        }
    }

    public boolean hasScore(String name, ScoreObjective objective) {
        Map<ScoreObjective, Score> map = this.scores.get(name);
        return map != null && map.containsKey(objective);
    }

    public Score getValueFromObjective(String name, ScoreObjective objective) {
        return this.scores.computeIfAbsent(name, k -> new LinkedHashMap<>()).computeIfAbsent(objective, o -> new Score(this, o, name));
    }

    public Score getScore(String name, ScoreObjective objective) {
        return this.getValueFromObjective(name, objective);
    }

    public void removeObjectiveFromEntity(String name, ScoreObjective objective) {
        if (objective == null) {
            this.scores.remove(name);
        } else if (this.scores.containsKey(name)) {
            // The player's map stays even when emptied; the game drops a player whose last score
            // is removed.
            this.scores.get(name).remove(objective);
        }
    }

    public void setObjectiveInDisplaySlot(int slot, ScoreObjective objective) {
        this.displaySlots[slot] = objective;
    }

    public ScorePlayerTeam createTeam(String name) {
        if (this.teams.containsKey(name)) {
            throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        }
        ScorePlayerTeam team = new ScorePlayerTeam(this, name);
        this.teams.put(name, team);
        return team;
    }

    public ScorePlayerTeam getTeam(String name) {
        return this.teams.get(name);
    }

    public boolean addPlayerToTeam(String player, String teamName) {
        // No length check; the game throws for a player name over 40 characters.
        ScorePlayerTeam team = this.getTeam(teamName);
        if (team == null) {
            return false;
        }
        ScorePlayerTeam old = this.teamMemberships.get(player);
        if (old != null) {
            this.removePlayerFromTeam(player, old);
        }
        this.teamMemberships.put(player, team);
        team.getMembers().add(player);
        return true;
    }

    public void removePlayerFromTeam(String player, ScorePlayerTeam team) {
        if (this.teamMemberships.get(player) != team) {
            throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.getName() + "'.");
        }
        this.teamMemberships.remove(player);
        team.getMembers().remove(player);
    }

    public void removeTeam(ScorePlayerTeam team) {
        this.teams.remove(team.getName());
        for (String member : team.getMembers()) {
            this.teamMemberships.remove(member);
        }
    }

    public ScorePlayerTeam getPlayersTeam(String player) {
        return this.teamMemberships.get(player);
    }

    public void onObjectiveChanged(ScoreObjective objective) {
    }

    public void onTeamChanged(ScorePlayerTeam team) {
    }

    @Override
    public TeamBridge bridge$getPlayersTeam(String playerName) {
        return this.getPlayersTeam(playerName);
    }

    @Override
    public lunar.scoreboard.ScoreObjective bridge$getObjectiveInDisplaySlot(int displaySlot) {
        return this.displaySlots[displaySlot];
    }

    @Override
    public Collection bridge$getSortedScores(lunar.scoreboard.ScoreObjective objective) {
        List<Score> list = new ArrayList<>();
        for (Map<ScoreObjective, Score> map : this.scores.values()) {
            Score score = map.get(objective);
            if (score != null) {
                list.add(score);
            }
        }
        // Ascending by points; ties keep the order in which players first got a score (the sort is
        // stable), where the game orders ties by name, ignoring case. For example, points 3, 1, 3
        // give 1, 3, 3.
        list.sort((a, b) -> Integer.compare(a.getScorePoints(), b.getScorePoints()));
        return list;
    }

    @Override
    public ScoreEntry bridge$getValueFromObjective(String playerName, lunar.scoreboard.ScoreObjective objective) {
        return this.getValueFromObjective(playerName, (ScoreObjective) objective);
    }
}
