/*
 * Draws the spider's eyes as a glowing additive overlay and then restores normal lighting. It
 * binds the eye texture, enables blending, sets a fixed lightmap and renders the main model with
 * the render-global eye flag raised. Shader hooks wrap this draw when shaders are active.
 * Afterwards the lightmap is reset from the spider's own brightness, and blend and alpha are
 * switched back.
 */
package unnamed;

import net.optifine.shaders.Shaders;

public class SpiderEyesLayer implements LayerRenderer<Spider> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/spider_eyes.png");
    public final SpiderRenderer renderer;

    public SpiderEyesLayer(SpiderRenderer spiderRendererIn) {
        this.renderer = spiderRendererIn;
    }

    @Override
    public void render(Spider spider, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.renderer.bindTexture(TEXTURE);
        GlStateManager.enableBlend();
        GlStateManager.disableAlpha();
        // Alpha testing is turned off for the eye pass and switched back on at the end.
        GlStateManager.blendFunc(1, 1);

        if (spider.isInvisible()) {
            // An invisible spider's eyes still draw, but with depth writes turned off.
            GlStateManager.depthMask(false);
        } else {
            GlStateManager.depthMask(true);
        }

        // Full-bright lightmap so the eyes glow
        int brightness = 61680;
        // The packed brightness splits into its low and high 16 bits. 61680 is below 65536, so lightU =
        // 61680 and lightV = 0.
        int lightU = brightness % 65536;
        int lightV = brightness / 65536;
        FramebufferGl.setLightmapCoords(FramebufferGl.lightmapTextureUnit, lightU / 1.0F, lightV / 1.0F);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);

        // Shaders.beginSpiderEyes and endSpiderEyes are paired around the same draw, and both
        // depend on Config.isShaders.
        if (Config.isShaders()) {
            Shaders.beginSpiderEyes();
        }

        // The flag is raised only for the length of this one model draw and then lowered, so other
        // drawing sees it as false.
        Config.getRenderGlobal().renderOverlayEyes = true;
        this.renderer.getMainModel().renderModel(spider, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        Config.getRenderGlobal().renderOverlayEyes = false;

        if (Config.isShaders()) {
            Shaders.endSpiderEyes();
        }

        // Resetting the lightmap to the spider's own brightness means later drawing is no longer
        // lit with the fixed eye value.
        brightness = spider.getBrightnessForRender(partialTicks);
        lightU = brightness % 65536;
        lightV = brightness / 65536;
        FramebufferGl.setLightmapCoords(FramebufferGl.lightmapTextureUnit, lightU / 1.0F, lightV / 1.0F);
        // preRenderCallback runs again after the eye pass, before blend is turned off and alpha is
        // turned back on.
        this.renderer.preRenderCallback(spider, partialTicks);
        GlStateManager.disableBlend();
        GlStateManager.enableAlpha();
    }

    @Override
    public boolean shouldCombineTextures() {
        return false;
    }

}
