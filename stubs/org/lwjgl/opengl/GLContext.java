// Stand-in for LWJGL 2's GLContext: the capabilities of the current context (this machine has none).
package org.lwjgl.opengl;

public class GLContext {
    public static final ContextCapabilities capabilities = new ContextCapabilities();

    public static ContextCapabilities getCapabilities() {
        return capabilities;
    }
}
