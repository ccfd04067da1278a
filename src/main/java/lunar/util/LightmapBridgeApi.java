/*
 * Declares bridge$ methods for blend functions, lightmap coordinates per texture unit, the two
 * unit ids, the last brightness pair and a CPU string.
 */
package lunar.util;

/**
 * The game's GL helper: texture units, the lightmap and framebuffer support.
 */
public interface LightmapBridgeApi {
    boolean bridge$isFramebufferEnabled();

    void bridge$glBlendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha);

    void bridge$setLightmapTextureCoords(int unit, float s, float t);

    int bridge$lightmapTexUnit();

    int bridge$defaultTexUnit();

    float bridge$lastBrightnessX();

    float bridge$lastBrightnessY();

    String bridge$getCPU();
}
