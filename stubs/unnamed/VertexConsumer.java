// Stand-in for the game's vertex buffer object (net.minecraft VertexBuffer): the bytes uploaded to it and its draw mode.
package unnamed;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;

/**
 * Records only the byte count here; nothing is sent to GL, unlike the game's buffer.
 */
public class VertexConsumer {
    public int drawMode = GL11.GL_QUADS;
    public int size;

    public void setDrawMode(int drawMode) {
        this.drawMode = drawMode;
    }

    public void bufferData(ByteBuffer data) {
        this.size = data.remaining();
    }
}
