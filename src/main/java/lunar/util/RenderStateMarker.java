/*
 * Empty interface that acts as a type tag for render state.
 */
package lunar.util;

public interface RenderStateMarker {
    // marker
}
