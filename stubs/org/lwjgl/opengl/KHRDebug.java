// Stand-in for LWJGL 2's KHRDebug: the debug groups pushed and not yet popped, innermost last.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

public class KHRDebug {
    public static final int GL_DEBUG_SOURCE_APPLICATION = 33354;
    public static final Deque<Integer> groups = new ArrayDeque<>();

    public static void glPushDebugGroup(int source, int id, CharSequence message) {
        groups.addLast(id);
    }

    public static void glPopDebugGroup() {
        // Popping with no group pushed throws here, where GL only records a stack underflow error.
        groups.removeLast();
    }
}
