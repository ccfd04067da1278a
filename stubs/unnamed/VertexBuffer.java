// Stand-in for the game's vertex buffer (WorldRenderer): vertices written in a format and draw mode, kept as bytes until drawn; no GL here, so drawing sends them nowhere.
package unnamed;

import java.nio.ByteBuffer;
import java.util.BitSet;

public class VertexBuffer {
    public ByteBuffer byteBuffer;
    public boolean isDrawing;
    public int drawMode;
    public VertexFormat vertexFormat;
    public int vertexCount;
    public double xOffset, yOffset, zOffset;
    /** OptiFine: the animated sprites the vertices use. */
    public BitSet animatedSprites;

    public VertexBuffer(int bufferSize) {
        // Fixed capacity here: writing past it throws BufferOverflowException, while the game's
        // builder grows its buffer as vertices are added.
        this.byteBuffer = ByteBuffer.allocate(bufferSize);
    }

    public void begin(int drawMode, VertexFormat format) {
        if (this.isDrawing) {
            throw new IllegalStateException("Already building!");
        }
        this.isDrawing = true;
        this.reset();
        this.drawMode = drawMode;
        this.vertexFormat = format;
    }

    public VertexBuffer pos(double x, double y, double z) {
        this.putFloat((float) (x + this.xOffset));
        this.putFloat((float) (y + this.yOffset));
        return this.putFloat((float) (z + this.zOffset));
    }

    public VertexBuffer tex(double u, double v) {
        this.putFloat((float) u);
        return this.putFloat((float) v);
    }

    public VertexBuffer color(int red, int green, int blue, int alpha) {
        this.byteBuffer.put((byte) red).put((byte) green).put((byte) blue).put((byte) alpha);
        return this;
    }

    public VertexBuffer color(float red, float green, float blue, float alpha) {
        return this.color((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
    }

    public VertexBuffer colorFloat(float red, float green, float blue, float alpha) {
        return this.color(red, green, blue, alpha);
    }

    public VertexBuffer normal(float x, float y, float z) {
        this.byteBuffer.put((byte) (x * 127)).put((byte) (y * 127)).put((byte) (z * 127)).put((byte) 0);
        return this;
    }

    public VertexBuffer lightmap(int sky, int block) {
        this.byteBuffer.putShort((short) block).putShort((short) sky);
        return this;
    }

    public VertexBuffer putFloat(float value) {
        this.byteBuffer.putFloat(value);
        return this;
    }

    public void endVertex() {
        this.vertexCount++;
    }

    public void setTranslation(double x, double y, double z) {
        this.xOffset = x;
        this.yOffset = y;
        this.zOffset = z;
    }

    public void finishDrawing() {
        if (!this.isDrawing) {
            throw new IllegalStateException("Not building!");
        }
        this.isDrawing = false;
        this.byteBuffer.flip();
    }

    public int getDrawMode() {
        return this.drawMode;
    }

    /** A quad becomes two triangles (mode 4): six vertices for every four. */
    public void quadsToTriangles() {
        this.drawMode = 4;
        this.vertexCount = this.vertexCount / 4 * 6;
    }

    public ByteBuffer getByteBuffer() {
        return this.byteBuffer;
    }

    public void reset() {
        this.vertexCount = 0;
        this.byteBuffer.clear();
    }
}
