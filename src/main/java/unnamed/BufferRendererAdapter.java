/*
 * Forwards a finished vertex buffer to a settable consumer, converting quads to triangles first
 * when configured, then resets the buffer for reuse.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BufferRendererAdapter extends BufferDispatcher {
    /**
     * Must be set through setConsumer before draw runs, since draw uses it directly.
     */
    public VertexConsumer consumer = null;

    @Override
    public void draw(VertexBuffer vertexBufferIn) {
        // quads may be converted to triangles before the data is uploaded
        if (vertexBufferIn.getDrawMode() == GL11.GL_QUADS && Config.isQuadsToTriangles())
        {
            vertexBufferIn.quadsToTriangles();
            consumer.setDrawMode(vertexBufferIn.getDrawMode());
        }
        consumer.bufferData(vertexBufferIn.getByteBuffer());
        vertexBufferIn.reset();
    }

    public void setConsumer(VertexConsumer vertexBufferIn) {
        this.consumer = vertexBufferIn;
    }
}
