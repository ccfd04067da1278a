/*
 * Builds vertices by chaining pos, normal, color and uv calls, each returning the buffer, with
 * begin, end and isDrawing covering the whole batch.
 */
package lunar.util;

import lunar.vertex.VertexFlag;

public interface VertexBufferBridge {

    void bridge$begin(int glMode, boolean hasTex, boolean hasColors);
    VertexBufferBridge bridge$pos(float x, float y, float z);
    /**
     * Narrows each double to float before bridge$pos, so precision beyond float is lost; for
     * example, 1.0000000001 becomes 1.0f.
     */
    default VertexBufferBridge posVertexDouble(double x, double y, double z) {
        return this.bridge$pos((float) x, (float) y, (float) z);
    }
    VertexBufferBridge bridge$normal(float x, float y, float z);
    VertexBufferBridge bridge$color(float r, float g, float b, float a);
    VertexBufferBridge bridge$uv(float x, float y);

    /**
     * Two-dimensional shortcut that fixes z at 0.
     */
    default VertexBufferBridge posVertex2d(float x, float y) {
        return this.bridge$pos(x, y, 0.0f);
    }

    VertexBufferBridge bridge$endVertex();

    void bridge$end();
    boolean bridge$isDrawing();
    void bridge$begin(int glMode, VertexFlag argMode);
    void bridge$setTranslation(double x, double y, double z);
}
