/*
 * Forwards the framebuffer check, the blend, lightmap-coordinate and CPU-string calls, and the two
 * texture-unit ids to static members of bqs, reading the unit fields on every call.
 */
package lunar.render9;

import lunar.util.LightmapBridgeApi;

import unnamed.bqs;

public class LightmapBridge implements LightmapBridgeApi {

    @Override
    public boolean bridge$isFramebufferEnabled() {
        return bqs.passheaeahhspsphapsphpsas();
    }

    @Override
    public void bridge$glBlendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        bqs.sapappppaapasaeehaepsahhs(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    @Override
    public void bridge$setLightmapTextureCoords(int unit, float s, float t) {
        bqs.aaepepsshhpeapaspaasssehs(unit, s, t);
    }

    @Override
    public int bridge$lightmapTexUnit() {
        return bqs.seahppeshpapaaahhsahsaesh;
    }

    @Override
    public int bridge$defaultTexUnit() {
        return bqs.heeaspspaehpeaahhseaheeaa;
    }

    /**
     * Both brightness getters return the fixed value 240, whatever coordinates were last passed to
     * bridge$setLightmapTextureCoords.
     */
    @Override
    public float bridge$lastBrightnessX() {
        return 240;
    }

    @Override
    public float bridge$lastBrightnessY() {
        return 240;
    }

    @Override
    public String bridge$getCPU() {
        return bqs.ssesaeeshaeapsepephaeshph();
    }

}
