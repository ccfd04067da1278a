/*
 * Renders a cloak cosmetic as a preview tile in a GUI panel. The constructor prepares a texture.
 * Each frame ticks that texture, and once it reports ready, fades in a tilted, optionally spinning
 * 3D cloak model behind a rounded outline, or a thumbnail for other cosmetic types. The inherited
 * hover animation starts on the first ready frame, so the fade-in begins only when content can
 * appear. The model field is static and shared by every instance.
 */
package lunar.cloak;


import lunar.animation2.FrameAnimation;
import lunar.bridge.UvRenderable;
import lunar.cosmetic2.CloakCosmetic;
import lunar.cosmetic2.CosmeticType;
import lunar.util.GlStateBridge;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.bridge3.BridgeAccess;
import lunar.render2.RenderBridge;
import lunar.texture.CustomTextured;
import lunar.texture.GlTextureHandle;
import lunar.texture.Texture;
import lunar.texture.TextureAccess;
import lunar.animation.ColorTween;
import lunar.client.ClientUtils;
import lunar.client.Color2;

public class CloakLayer extends AbstractCloakLayer {

    public CloakLayer(Widget parent, CloakCosmetic cloak) {
        super(parent, cloak);
        // Assigned on every construction, so the most recently built layer sets the shared model
        // that all instances use on the VBO path.
        cloakModel = BridgeAccess.getBridge().initModelCloak(1, 64, 32);
        if (cloak.isAnimated()) {
            minecraft.bridge$getTextureManager().bridge$bindTexture(cloak.getTexture());
        }
        // Animated cloaks, and textures already registered as renderables, draw from the texture
        // manager, so no separate async texture is loaded; Texture.EMPTY gives draw() and
        // destroy() an object to call.
        if (cloak.isAnimated() || ClientUtils.getLunarInstance().getCosmetics().getRenderables().containsKey(cloak.getTexture())) {
            cloakTexture = Texture.EMPTY;
            return;
        }
        cloakTexture = BridgeAccess.getBridge().initAsyncTexture(cloak.getTexture());
        try {
            cloakTexture.bridge$loadTexture(ClientUtils.getMinecraft().bridge$getResourceManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public boolean textureLoaded;
    public Texture cloakTexture;

    public static UvRenderable cloakModel;

    public final ColorTween overlayColor = new ColorTween(0, 0xFF000000);

    @Override
    public boolean isActive() {
        // Active means animated, which also selects the stronger outline colour in the frame draw.
        return this.entity.isAnimated();
    }

    @Override
    public String getLabel() {
        return this.entity.getName();
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
    }

    @Override
    public void draw() {
        // Advances the texture owned by this layer; destroy() releases its GL texture.
        cloakTexture.bridge$tick();
    }

    @Override
    public void destroy() {
        cloakTexture.bridge$deleteGlTexture();
    }

    @Override
    public void keyTyped(char typedChar, KeyInput keyCode) {
    }

    @Override
    public void mouseScrolled(int amount) {
        super.mouseScrolled(amount);
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean focused) {
        RenderBridge renderBridge = BridgeAccess.getRenderBridge();
        GlStateBridge glState = BridgeAccess.getGlStateManager();

        float ease = hoverAnimation.getValue();


        int panelBgColor = Color2.argb(0f, 0, 0, 0.2f);
        int outlineColor = Color2.argb(0.1f, 0.6f, 0.1f, 1f);
        int faintOutlineColor = Color2.argb(1f, 1f, 1f, 0.2f);

        if (entity == null) {
            DrawUtil.drawRoundedRect(this.x, this.y, this.width, this.height, 5,
                panelBgColor,
                faintOutlineColor,
                panelBgColor);
        } else {
            // The overlay tween's alpha, scaled by 0.3, brightens the tile while focused and under
            // the cursor; it is added to a base alpha of 0.7.
            float overlayAmount = (Color2.alphaOf(overlayColor.getColor(focused && this.containsPoint(mouseX, mouseY)))) * (0.3f);
            if (this.cloakTexture.bridge$ready()) {
                // Started once, on the first ready frame, so ease ramps over the 500 ms animation
                // from then.
                if (!hoverAnimation.isStarted())
                    hoverAnimation.start();
                if (this.entity.getType() == CosmeticType.CLOAK) {
                    minecraft.bridge$getTextureManager().bridge$bindTexture(this.entity.getTexture());
                    glState.bridge$enableColorMaterial();
                    glState.bridge$pushMatrix();


                    glState.bridge$enableAlpha();
                    glState.bridge$enableBlend();
                    glState.bridge$color(1, 1, 1, (0.7f + overlayAmount) * ease);
                    // Centres horizontally and puts the pivot an eighth of the height below the
                    // top plus 1; height 40 gives y + 6.
                    glState.bridge$translate(this.x + this.width / 2, this.y + ((this.height / 4) / 2) + 1, 50.0F);


                    glState.bridge$rotate(-22.5F, 1.0F, 0.0F, 0.0F);
                    // Animated cloaks keep spinning with the system clock
                    if (this.entity.isAnimated()) {
                        // Math.toDegrees of seconds turns one radian per second, about 57.3
                        // degrees, so a full turn takes roughly 6.3 s.
                        glState.bridge$rotate(-225.0F + (float) Math.toDegrees(ClientUtils.getMinecraft().bridge$getSystemTime() / 1000D), 0.0F, 1.0F, 0.0F);
                    } else {
                        glState.bridge$rotate(-225.0F, 0.0F, 1.0F, 0.0F);
                    }

                    // Height 40 gives 40 - 10 - 1 = 29; the negative x scale mirrors the model.
                    final float cloakSize = (this.height - (this.height / 4)) - 1;
                    glState.bridge$scale(-cloakSize, cloakSize, cloakSize);

                    final TextureAccess texture = ClientUtils.getMinecraft().bridge$getTextureManager().bridge$getTexture(this.entity.getTexture());

                    // Frame-animated custom textures render through the renderable registered
                    // under the same texture key, after its UVs are moved to the current frame;
                    // with no renderable registered, nothing is drawn.
                    if(texture instanceof CustomTextured) {
                        GlTextureHandle customTexture = ((CustomTextured) texture).getCustomTexture();
                        if (customTexture instanceof FrameAnimation) {
                            FrameAnimation animation = (FrameAnimation) customTexture;
                            UvRenderable model = ClientUtils.getLunarInstance().getCosmetics().getRenderables().get(this.entity.getTexture());
                            if (model != null) {
                                model.updateUVPosition(animation.getCurrentFrame() * animation.getFrameCount(), animation.getFrameCount());
                                model.render(animation.getCurrentFrame(), 0.0315f);
                            }
                        }
                    } else {
                        // Plain textures use the shared model when VBOs are enabled, otherwise the
                        // default player model's cloak part.
                        if(BridgeAccess.getBridge().isVboEnabled()) {
                            cloakModel.render(1, 0.0315f);
                        } else {
                            ClientUtils.getMinecraft().bridge$getRenderManager().bridge$defaultPlayerRenderer().bridge$getMainModel().bridge$cloak().bridge$render(0.0625f, this.entity.getTexture());
                        }
                    }
                    glState.bridge$disableBlend();
                    glState.bridge$disableAlpha();

                    glState.bridge$popMatrix();
                    renderBridge.bridge$disableStandardItemLighting();
                    glState.bridge$disableRescaleNormal();

                    // Turns off texturing on the lightmap unit, then reselects the default unit so
                    // later GUI drawing uses it.
                    if (BridgeAccess.getBridge().isMultitextureSupported()) {
                        glState.bridge$setActiveTexture(BridgeAccess.getTextureUnits().bridge$lightmapTexUnit());
                        glState.bridge$disableTexture2D();
                        glState.bridge$setActiveTexture(BridgeAccess.getTextureUnits().bridge$defaultTexUnit());
                    }
                } else {
                    glState.bridge$color(1, 1, 1, (0.7f + overlayAmount) * ease);
                    // Inset by 1 pixel per side to sit inside the outline drawn afterwards.
                    DrawUtil.drawThumbnail(this.entity.getThumbnail(), this.x + 1, this.y + 1, this.width - 2, this.height - 2);
                }
            }

            // The outline is drawn whether or not the texture is ready, with the same fading
            // alpha.
            glState.bridge$color(1, 1, 1, (0.7f + overlayAmount) * ease);
            DrawUtil.drawRoundedRect(this.x, this.y, this.width, this.height, 5, panelBgColor, this.entity.isAnimated() ? outlineColor : faintOutlineColor, 0);


        }

    }

}
