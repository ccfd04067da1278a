// Stand-in for LWJGL 2's GL15: buffer names are counted; there is no GL context to hold their data.
package org.lwjgl.opengl;

import java.nio.IntBuffer;

public class GL15 {
    public static final int GL_ELEMENT_ARRAY_BUFFER = 34963;
    public static final int GL_STATIC_DRAW = 35044;
    public static int nextBuffer = 1;

    public static int glGenBuffers() {
        return nextBuffer++;
    }

    public static void glBindBuffer(int target, int buffer) {
    }

    public static void glBufferData(int target, IntBuffer data, int usage) {
    }
}
