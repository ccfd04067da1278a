// Stand-in for the game's buffer uploader (WorldVertexBufferUploader): no GL here, so a finished buffer is only emptied.
package unnamed;

public class BufferDispatcher {
    public void draw(VertexBuffer buffer) {
        buffer.reset();
    }
}
