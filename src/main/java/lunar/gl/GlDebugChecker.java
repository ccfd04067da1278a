/*
 * Enabled exactly when the current GL context supports KHR_debug.
 */
package lunar.gl;

import org.lwjgl.opengl.GLContext;

import lunar.state.BooleanFlag;

public class GlDebugChecker implements BooleanFlag {
    @Override
    public boolean isEnabled() {
        return GLContext.getCapabilities().GL_KHR_debug;
    }
}
