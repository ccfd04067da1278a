package lunar.bridge;

/**
 * Axis-aligned bounding box of the game.
 */
public interface Wall {
}
