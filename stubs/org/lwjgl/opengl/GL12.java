// Stand-in for LWJGL 2's GL12: its constants.
package org.lwjgl.opengl;

public class GL12 {
    public static final int GL_BGRA = 32993;
}
