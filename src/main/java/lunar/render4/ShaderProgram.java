package lunar.render4;

/**
 * Shader program wrapper.
 */
public interface ShaderProgram {
    /**
     * Gets the program ID.
     * @return The program ID
     */
    int getId();
}
