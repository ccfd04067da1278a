/*
 * Empty interface that acts as a type tag for render contexts.
 */
package lunar.util;

public interface RenderContextMarker {
    // marker
}
