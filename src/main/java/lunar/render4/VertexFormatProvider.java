package lunar.render4;

import lunar.vertex.VertexFlag;

/**
 * Vertex format access for shader rendering.
 */
public interface VertexFormatProvider {
    /**
     * Gets default textured vertex format.
     * @return Vertex format
     */
    VertexFlag defaultVertexFormatTextured();
}
