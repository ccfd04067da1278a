package lunar.render4;

import lunar.vertex.VertexFormat;

/**
 * Vertex format access for shader rendering.
 */
public interface VertexFormatProvider {
    /**
     * Gets default textured vertex format.
     * @return Vertex format
     */
    VertexFormat defaultVertexFormatTextured();
}
