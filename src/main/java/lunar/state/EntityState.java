package lunar.state;

/**
 * The render state of an entity, as the entity events carry it.
 */
public interface EntityState {
}
