// Stand-in for LWJGL 2's ContextCapabilities: the extensions the context offers; the stand-in context offers none.
package org.lwjgl.opengl;

public class ContextCapabilities {
    public boolean GL_KHR_debug;
}
