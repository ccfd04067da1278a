package lunar.bridge;

/**
 * A block position.
 */
public interface Vector3iBridge {
}
