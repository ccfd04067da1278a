/*
 * Wraps buffered drawing. bridge$begin takes a GL primitive mode, with helpers for quads and
 * lines, and every cuboid and line call takes its own mode and alpha.
 */
package lunar.render2;

import lunar.bridge.Vector3d;

import org.lwjgl.opengl.GL11;

public interface BufferBridge {
    void bridge$setTranslation(double x, double y, double z);

    default void beginQuads() {
        // Passes the LWJGL GL11 constant, whereas beginLines passes the raw value 1.
        bridge$begin(GL11.GL_QUADS);
    }

    default void beginLines() {
        bridge$begin(1); // GL_LINES
    }

    void bridge$begin(int mode);

    void bridge$draw();

    void bridge$setDelta(double delta);

    void bridge$drawCuboid(Vector3d min, int mode, int alpha);

    void bridge$drawCuboid(Vector3d min, Vector3d max, int mode, int alpha);

    void bridge$drawLines(Vector3d from, Vector3d to, int mode, int alpha);

    void bridge$drawLines(Vector3d aabb, int mode, int alpha);

    boolean bridge$isDrawing();
}
