package lunar.render4;

/**
 * Shader management.
 */
public interface ShaderManager {
    /**
     * Checks if there is a shadow pass.
     * @return true if shadow pass
     */
    boolean hasShadowPass();

    /**
     * Gets the current shader pack.
     * @return Shader pack name
     */
    String getShaderPack();

    /**
     * Sets the shader pack.
     * @param shaderPack The shader pack name
     */
    void setShaderPack(String shaderPack);

    /**
     * Uses a shader program.
     * @param program The program to use
     */
    void useProgram(ShaderProgram program);

    /**
     * Begins beacon shader pass.
     */
    void beginBeacon();

    /**
     * Ends beacon shader pass.
     */
    void endBeacon();

    /**
     * Gets the "None" shader pack name.
     * @return Shader pack name
     */
    String getPackNone();

    /**
     * Gets the default shader pack name.
     * @return Shader pack name
     */
    String getPackDefault();

    /**
     * Gets the basic shader program.
     * @return The basic program
     */
    ShaderProgram getProgramBasic();

    /**
     * Gets shader vertex formats.
     * @return Vertex format provider
     */
    VertexFormatProvider getShaderVertexFormats();
}
