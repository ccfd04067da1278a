/*
 * Gives access to a ShaderProvider, from which named ShaderUniform values are looked up.
 */
package lunar.K;

public interface ShaderHolder {
   ShaderProvider bridge$getShaderManager();
}
