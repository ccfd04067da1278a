package lunar.state2;

/**
 * Declares nothing, so holding a Bounds gives no callable methods without a cast.
 */
public interface Bounds {
}
