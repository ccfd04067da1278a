// Stand-in for LWJGL 2's GL11: there is no GL context here, so drawing does nothing; texture names keep their size and pixels.
package org.lwjgl.opengl;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

public class GL11 {
    public static final int GL_SCISSOR_TEST = 3089;
    public static final int GL_QUADS = 7;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_TEXTURE_2D = 3553;
    /** Each texture name given out, with the image it holds: width, height and ARGB pixels. */
    public static final Map<Integer, Texture> textures = new HashMap<>();
    public static int nextTexture = 1;
    public static int boundTexture;

    public static class Texture {
        public int width;
        public int height;
        public int[] pixels = new int[0];
    }

    public static int glGenTextures() {
        textures.put(nextTexture, new Texture());
        return nextTexture++;
    }

    public static void glDeleteTextures(int texture) {
        textures.remove(texture);
    }

    public static void glBindTexture(int target, int texture) {
        boundTexture = texture;
    }

    /** Sizes the bound texture; its pixels start blank. */
    public static void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, java.nio.ByteBuffer pixels) {
        glTexImage2D(target, level, internalFormat, width, height, border, format, type, pixels == null ? null : pixels.asIntBuffer());
    }

    public static void glTexParameterf(int target, int name, float value) {
    }

    /**
     * The pixels, format, type and internal format are ignored and the image starts blank, where
     * GL uploads the pixels given; levels above 0 are not kept at all.
     */
    public static void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, IntBuffer pixels) {
        Texture texture = textures.get(boundTexture);
        if (texture != null && level == 0) {
            texture.width = width;
            texture.height = height;
            texture.pixels = new int[width * height];
        }
    }

    /** Writes the rows given into the bound texture. */
    public static void glTexSubImage2D(int target, int level, int x, int y, int width, int height, int format, int type, IntBuffer pixels) {
        // Ints are copied as given whatever the format and type, and a region wider than the
        // texture spills into the next row without error, where GL converts the format and rejects
        // a region outside the image.
        Texture texture = textures.get(boundTexture);
        if (texture != null && level == 0) {
            for (int row = 0; row < height; row++) {
                pixels.get(pixels.position() + row * width, texture.pixels, (y + row) * texture.width + x, width);
            }
        }
    }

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

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glColor4d(double red, double green, double blue, double alpha) {
    }
}
