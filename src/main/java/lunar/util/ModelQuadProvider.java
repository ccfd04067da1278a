/*
 * Supplies a quad by index, a default quad and vertex data, all typed as ShaderMarker, plus an
 * optional UV range.
 */
package lunar.util;

import java.util.OptionalDouble;

public interface ModelQuadProvider {
    public ShaderMarker getQuad(int i);
    public ShaderMarker getDefaultQuad();
    public ShaderMarker getVertexData();
    public OptionalDouble getUvRange();
}
