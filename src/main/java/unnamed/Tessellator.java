/*
 * Shared vertex-building entry point: one static instance owns a VertexBuffer that callers fill
 * through getBuffer or the bridge methods. finishDrawing then reports animated sprites, finalises
 * the buffer and passes it to the dispatcher for drawing. Each bridge setter forwards one call to
 * the buffer and returns this for chaining, so calls follow the buffer's begin, attributes,
 * endVertex and end order.
 */
package unnamed;

import lunar.util.VertexBufferBridge;
import lunar.vertex.VertexFlag;

import net.optifine.SmartAnimations;


public class Tessellator implements VertexBufferBridge {
    public VertexBuffer buffer;
    /**
     * Replaceable; finishDrawing sends every buffer through it, e.g. to a BufferRendererAdapter
     * that forwards to a consumer.
     */
    public BufferDispatcher dispatcher = new BufferDispatcher();
    /**
     * Created eagerly with a buffer-size argument of 2097152; getInstance returns this one object.
     */
    public static final Tessellator INSTANCE = new Tessellator(2097152);

    public static Tessellator getInstance(){
        return INSTANCE;
    }

    public Tessellator(int bufferSize){
        buffer = new VertexBuffer(bufferSize);
    }

    public void finishDrawing() {
        // Reports the sprites drawn in this batch before the buffer is finalised.
        if(buffer.animatedSprites != null){
            SmartAnimations.spritesRendered(buffer.animatedSprites);
        }
        buffer.finishDrawing();
        dispatcher.draw(buffer);
    }

    public VertexBuffer getBuffer(){
        return buffer;
    }

    @Override
    public void bridge$begin(int mode, boolean texture, boolean color) {
        VertexFormat format = RenderTypes.POSITION;
        if (texture && color) {
            format = RenderTypes.POSITION_TEX_COLOR;
        } else if (texture) {
            format = RenderTypes.POSITION_TEX;
        } else if (color) {
            format = RenderTypes.POSITION_COLOR;
        }
        getBuffer().begin(mode, format);
    }

    @Override
    public void bridge$begin(int mode, VertexFlag format) {
        // Casts, so a format that is not a VertexFormat throws ClassCastException.
        getBuffer().begin(mode, (VertexFormat) format);
    }

    @Override
    public VertexBufferBridge bridge$pos(float x, float y, float z) {
        getBuffer().pos(x, y, z);
        return this;
    }

    @Override
    public VertexBufferBridge bridge$color(float red, float green, float blue, float alpha) {
        getBuffer().colorFloat(red, green, blue, alpha);
        return this;
    }

    @Override
    public VertexBufferBridge bridge$uv(float u, float v) {
        getBuffer().tex(u, v);
        return this;
    }

    @Override
    public VertexBufferBridge bridge$normal(float x, float y, float z) {
        getBuffer().normal(x, y, z);
        return this;
    }

    @Override
    public VertexBufferBridge bridge$endVertex() {
        getBuffer().endVertex();
        return this;
    }

    @Override
    public boolean bridge$isDrawing() {
        return buffer.isDrawing;
    }

    @Override
    public void bridge$end() {
        finishDrawing();
    }

    @Override
    public void bridge$setTranslation(double x, double y, double z) {
        buffer.setTranslation(x, y, z);
    }
}
