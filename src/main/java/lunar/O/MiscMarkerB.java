/*
 * Declares no methods; it exists only as a type tag.
 */
package lunar.O;

public interface MiscMarkerB {
}
