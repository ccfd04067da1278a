package lunar.resource;

/**
 * Marker interface; it requires no methods.
 */
public interface ResourceFlag {
}
