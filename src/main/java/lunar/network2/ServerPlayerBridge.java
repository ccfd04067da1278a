package lunar.network2;

import lunar.scoreboard.ScoreboardAccess;
import lunar.world.WorldBridge;

/**
 * Adds only scoreboard access on top of the WorldBridge contract.
 */
public interface ServerPlayerBridge extends WorldBridge {
    ScoreboardAccess bridge$getScoreboard();

    int bridge$getDimensionId();
}
