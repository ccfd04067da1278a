package lunar.model;

/**
 * A model the render bridge can draw for an entity.
 */
public interface EntityModel {
}
