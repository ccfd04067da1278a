package lunar.bridge;

/**
 * The player's game session.
 */
public interface Session {
}
