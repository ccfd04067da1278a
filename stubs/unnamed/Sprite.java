// Stand-in for the game's atlas sprite (TextureAtlasSprite): where an icon sits in the atlas.
package unnamed;

public class Sprite {
    public final float minU, maxU, minV, maxV;

    public Sprite(float minU, float maxU, float minV, float maxV) {
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
    }

    public float getMinU() { return this.minU; }
    public float getMaxU() { return this.maxU; }
    public float getMinV() { return this.minV; }
    public float getMaxV() { return this.maxV; }
}
