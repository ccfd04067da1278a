// Stand-in for LWJGL 2's GL11: there is no GL context here, so every call does nothing.
package org.lwjgl.opengl;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class GL11 {
    public static final int GL_SCISSOR_TEST = 3089;
    public static final int GL_QUADS = 7;
    public static final int GL_LIGHTING = 2896;

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glScissor(int x, int y, int width, int height) {
    }

    public static void glGetFloat(int pname, FloatBuffer params) {
    }

    public static void glGetInteger(int pname, IntBuffer params) {
    }

    public static void glCallList(int list) {
    }

    public static void glDeleteLists(int list, int range) {
    }

    public static void glMultMatrix(FloatBuffer m) {
    }

    public static void glLineWidth(float width) {
    }
    public static void glNormal3f(float x, float y, float z) {
    }

    public static void glBegin(int mode) {
    }

    public static void glEnd() {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glVertex3d(double x, double y, double z) {
    }
}
