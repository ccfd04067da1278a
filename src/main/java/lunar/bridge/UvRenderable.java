/*
 * Draws a model at a given frame and scale; BridgeFactory.initModelCloak returns one.
 */
package lunar.bridge;

/**
 * A model drawn from one frame of a sprite sheet: the UV window moves to the frame before drawing.
 */
public interface UvRenderable {
    void render(int frame, float scale);

    void updateUVPosition(int offset, int frameCount);
}
