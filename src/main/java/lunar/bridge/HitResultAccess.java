package lunar.bridge;

import lunar.L.Entity;

/**
 * View of a ray-trace hit result.
 */
public interface HitResultAccess {
    /**
     * Gets the entity that was hit.
     * @return Hit entity
     */
    Entity bridge$getEntityHit();

    /**
     * Checks if this hit result is of the given type.
     * @param type The hit type to check
     * @return true if this hit is of the given type
     */
    boolean bridge$isTypeOfHit(HitType type);

    /**
     * Marks this hit result as a border hit.
     */
    void bridge$border();

    /**
     * Checks if this is a border hit.
     * @return true if this is a border hit
     */
    boolean bridge$isBorder();
}
