// Stand-in for the game's cloak model: a box textured from one frame of a sprite sheet; GL draws nothing here.
package unnamed;

import lunar.bridge.UvRenderable;

public class ModelCloak implements UvRenderable {
    public final int frames;
    public final int textureWidth;
    public final int textureHeight;
    public int textureOffsetY;
    public int frameCount = 1;

    public ModelCloak(int frames, int textureWidth, int textureHeight) {
        this.frames = frames;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    @Override
    public void updateUVPosition(int offset, int frameCount) {
        this.textureOffsetY = offset;
        this.frameCount = frameCount;
    }

    @Override
    public void render(int frame, float scale) {
    }
}
