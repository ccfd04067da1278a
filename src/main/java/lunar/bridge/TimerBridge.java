package lunar.bridge;

/**
 * The game's tick timer.
 */
public interface TimerBridge {
}
