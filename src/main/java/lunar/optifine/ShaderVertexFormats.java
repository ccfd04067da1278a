/*
 * A stateless singleton that returns OptiFine's shader textured vertex format.
 */
package lunar.optifine;

import net.optifine.shaders.SVertexFormat;

public final class ShaderVertexFormats implements lunar.render4.VertexFormatProvider {

    public static final lunar.render4.VertexFormatProvider INSTANCE = new ShaderVertexFormats();

    @Override
    public lunar.vertex.VertexFlag defaultVertexFormatTextured() {
        // The cast throws ClassCastException unless OptiFine's format implements VertexFlag.
        return (lunar.vertex.VertexFlag) SVertexFormat.defVertexFormatTextured;
    }

}
