/*
 * Declares an empty interface; implementing it adds no methods.
 */
package lunar.marker;

public interface RenderMarkerF {
}
