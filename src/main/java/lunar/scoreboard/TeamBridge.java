package lunar.scoreboard;

import lunar.bridge.TextFormat;

/**
 * Read-only view of a scoreboard team.
 */
public interface TeamBridge {
    /**
     * Gets the team's chat format.
     * @return Text format
     */
    TextFormat bridge$getChatFormat();

    /**
     * Formats a string for this team.
     * @param text Input text
     * @return Formatted text
     */
    String bridge$formatString(String text);
}
