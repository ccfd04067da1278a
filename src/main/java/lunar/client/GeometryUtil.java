/*
 * Supplies the shared geometry for drawing textured axis-aligned boxes. It holds six unit normals,
 * a six-index quad pattern uploaded once to an OpenGL element buffer, texture-coordinate math for
 * a pixel rectangle, and a builder for a box's 24 corner vertices. initIndexBuffer needs a current
 * GL context and does work only on its first call.
 */
package lunar.client;

import java.nio.IntBuffer;

import lunar.bridge.Vector3f;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL15;

public final class GeometryUtil {

    /**
     * Six unit axis normals, three floats each, in the order -z, -y, +y, -x, +x, +z.
     */
    public static final float[] NORMALS = new float[]{
            0.0F, 0.0F, -1.0F,
            0.0F, -1.0F, 0.0F,
            0.0F, 1.0F, 0.0F,
            -1.0F, 0.0F, 0.0F,
            1.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1.0F
    };

    /**
     * Two triangles, 0-3-2 and 2-1-0, share the diagonal from 0 to 2 and together cover one
     * four-vertex quad.
     */
    public static final int[] INDICES = new int[]{0, 3, 2, 2, 1, 0};

    public static int indexBufferId = 0;

    public static void initIndexBuffer() {
        // A zero id means no buffer has been generated yet, so later calls reuse the first buffer.
        if (indexBufferId == 0) {
            indexBufferId = GL15.glGenBuffers();
            IntBuffer indexBuffer = BufferUtils.createIntBuffer(INDICES.length);
            indexBuffer.put(INDICES);
            // flip sets the position to 0 and the limit to 6, so glBufferData uploads all six
            // ints. The buffer is left bound as the element array.
            indexBuffer.flip();
            GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, indexBufferId);
            GL15.glBufferData(GL15.GL_ELEMENT_ARRAY_BUFFER, indexBuffer, GL15.GL_STATIC_DRAW);
        }
    }

    public static float lerp(float a, float b, float t) {
        // t of 0 gives a and t of 1 gives b.
        return a + t * (b - a);
    }

    public static float inverseLerp(float a, float b, float x) {
        // A zero-width range would divide by zero, so a is returned instead.
        if (Math.abs(b - a) < Float.MIN_VALUE) {
            return a;
        }
        return (x - a) / (b - a);
    }

    public static float[] computeUvs(int x, int y, int textureWidth, int textureHeight, int sizeX, int sizeY, int direction) {
        float pixelWidth = 1.0F / textureWidth;
        float pixelHeight = 1.0F / textureHeight;
        float u0 = (float) x / textureWidth;
        float v0 = (float) y / textureHeight;
        float u1 = (float) (x + sizeX) / textureWidth;
        float v1 = (float) (y + sizeY) / textureHeight;
        // Dividing by the width of one pixel turns each coordinate back into a pixel count; the
        // later division by texture size scales it back.
        u0 = inverseLerp(0.0F, pixelWidth, u0);
        u1 = inverseLerp(0.0F, pixelWidth, u1);
        v0 = inverseLerp(0.0F, pixelHeight, v0);
        v1 = inverseLerp(0.0F, pixelHeight, v1);
        // Corners go in the order (u0,v1), (u1,v1), (u1,v0), (u0,v0). For example, x=2, y=4, size
        // 4 by 8 on a 16 by 16 texture gives 0.125, 0.75, 0.375, 0.75, 0.375, 0.25, 0.125, 0.25.
        return new float[]{
                lerp(u0, u1, 0.0F) / textureWidth,
                lerp(v0, v1, 1.0F) / textureHeight,
                lerp(u0, u1, 1.0F) / textureWidth,
                lerp(v0, v1, 1.0F) / textureHeight,
                lerp(u0, u1, 1.0F) / textureWidth,
                lerp(v0, v1, 0.0F) / textureHeight,
                lerp(u0, u1, 0.0F) / textureWidth,
                lerp(v0, v1, 0.0F) / textureHeight
        };
    }

    // Four corner vertices for each of the six box faces
    public static Vector3f[] buildTriangles(Vector3f minCoord, Vector3f maxCoord) {
        // The faces come in this order: z at max, y at min, y at max, x at min, x at max, and z at
        // min.
        return new Vector3f[]{
                new Vector3f(maxCoord.x, minCoord.y, maxCoord.z),
                new Vector3f(minCoord.x, minCoord.y, maxCoord.z),
                new Vector3f(minCoord.x, maxCoord.y, maxCoord.z),
                new Vector3f(maxCoord.x, maxCoord.y, maxCoord.z),

                new Vector3f(maxCoord.x, minCoord.y, minCoord.z),
                new Vector3f(minCoord.x, minCoord.y, minCoord.z),
                new Vector3f(minCoord.x, minCoord.y, maxCoord.z),
                new Vector3f(maxCoord.x, minCoord.y, maxCoord.z),

                new Vector3f(maxCoord.x, maxCoord.y, maxCoord.z),
                new Vector3f(minCoord.x, maxCoord.y, maxCoord.z),
                new Vector3f(minCoord.x, maxCoord.y, minCoord.z),
                new Vector3f(maxCoord.x, maxCoord.y, minCoord.z),

                new Vector3f(minCoord.x, minCoord.y, maxCoord.z),
                new Vector3f(minCoord.x, minCoord.y, minCoord.z),
                new Vector3f(minCoord.x, maxCoord.y, minCoord.z),
                new Vector3f(minCoord.x, maxCoord.y, maxCoord.z),

                new Vector3f(maxCoord.x, minCoord.y, minCoord.z),
                new Vector3f(maxCoord.x, minCoord.y, maxCoord.z),
                new Vector3f(maxCoord.x, maxCoord.y, maxCoord.z),
                new Vector3f(maxCoord.x, maxCoord.y, minCoord.z),

                new Vector3f(minCoord.x, minCoord.y, minCoord.z),
                new Vector3f(maxCoord.x, minCoord.y, minCoord.z),
                new Vector3f(maxCoord.x, maxCoord.y, minCoord.z),
                new Vector3f(minCoord.x, maxCoord.y, minCoord.z)
        };
    }
}
