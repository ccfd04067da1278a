/*
 * Declares no methods; it serves as a marker type.
 */
package lunar.L;

public interface EntityMarker {
}
