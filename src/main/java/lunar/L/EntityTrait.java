/*
 * Declares no methods; it exists only as a type tag.
 */
package lunar.L;

public interface EntityTrait {
}
