package lunar.model;

/**
 * An entity model a render bridge can draw.
 */
public interface EntityModel {
}
