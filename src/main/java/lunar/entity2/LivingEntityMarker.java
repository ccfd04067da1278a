/*
 * Tags a LivingEntity type without adding any methods.
 */
package lunar.entity2;

public interface LivingEntityMarker extends LivingEntity {
    // marker
}
