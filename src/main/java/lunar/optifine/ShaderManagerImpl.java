/*
 * Adapts the ShaderManager interface onto OptiFine's static Shaders class. Each method forwards
 * one call or one field read, so every result reflects Shaders' state at the moment of the call.
 * useProgram casts its argument to Program, so any ShaderProgram that is not a Program throws
 * ClassCastException. The vertex formats come from the ShaderVertexFormats singleton.
 */
package lunar.optifine;

import lunar.render4.ShaderManager;
import lunar.render4.ShaderProgram;
import lunar.render4.VertexFormatProvider;

import net.optifine.shaders.Program;
import net.optifine.shaders.Shaders;

public class ShaderManagerImpl implements ShaderManager {

    @Override
    public boolean hasShadowPass() {
        return Shaders.isShadowPass;
    }

    @Override
    public String getShaderPack() {
        return Shaders.getShaderPackName();
    }

    @Override
    public void setShaderPack(String shaderPack) {
        Shaders.setShaderPack(shaderPack);
    }

    @Override
    public void useProgram(ShaderProgram program) {
        Shaders.useProgram((Program) program);
    }

    @Override
    public void beginBeacon() {
        Shaders.beginBeacon();
    }

    @Override
    public void endBeacon() {
        Shaders.endBeacon();
    }

    @Override
    public String getPackNone() {
        return Shaders.SHADER_PACK_NAME_NONE;
    }

    @Override
    public String getPackDefault() {
        return Shaders.SHADER_PACK_NAME_DEFAULT;
    }

    @Override
    public ShaderProgram getProgramBasic() {
        return Shaders.ProgramBasic;
    }

    @Override
    public VertexFormatProvider getShaderVertexFormats() {
        return ShaderVertexFormats.INSTANCE;
    }
}
