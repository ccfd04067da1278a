/*
 * Empty interface that acts as a type tag for shader-related values.
 */
package lunar.util;

public interface ShaderMarker {
    // marker
}
