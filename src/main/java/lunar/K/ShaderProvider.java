/*
 * Looks up a ShaderUniform by name; values are then set through that uniform's overloads.
 */
package lunar.K;

public interface ShaderProvider {
   ShaderUniform bridge$getShaderUniform(String name);
}
