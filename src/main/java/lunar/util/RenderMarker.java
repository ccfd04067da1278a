/*
 * Empty interface that acts as a type tag and declares no methods.
 */
package lunar.util;

public interface RenderMarker {
}
