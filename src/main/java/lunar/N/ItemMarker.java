/*
 * Declares no methods; it serves only as a marker type.
 */
package lunar.N;

public interface ItemMarker {
}
