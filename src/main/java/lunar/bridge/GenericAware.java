package lunar.bridge;

/**
 * The source a prioritized entity event names.
 */
public interface GenericAware {
}
