package lunar.network2;

import lunar.scoreboard.ScoreboardAccess;
import lunar.world.ModelContext;

/**
 * Adds only scoreboard access on top of the ModelContext contract.
 */
public interface ServerPlayerBridge extends ModelContext {
    ScoreboardAccess bridge$getScoreboard();

    int bridge$getDimensionId();
}
