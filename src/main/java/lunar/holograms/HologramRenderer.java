/*
 * Draws every hologram known to the hologram manager as billboarded text in the world, once per
 * world render event. Each line is translated relative to the camera, turned to face the player,
 * then drawn as a translucent dark backing quad and two text passes. Every line gets its own push
 * and pop of the matrix, so state changes stay local to that line.
 */
package lunar.holograms;

import com.google.common.collect.ImmutableList;

import java.util.List;

import lunar.bridge3.BridgeAccess;
import lunar.bridge4.EntityRendererBridge;
import lunar.client.ClientUtils;
import lunar.core.Audio;
import lunar.feature.ElementConfig;
import lunar.feature.Feature;
import lunar.gui2.FontRendererBridge;
import lunar.hud.ModuleEnvironment;
import lunar.math.WorldRenderEvent;
import lunar.util.GlStateBridge;

import org.lwjgl.opengl.GL11;

public class HologramRenderer extends Feature {

    public HologramRenderer() {
        super(true);
        registerListener(WorldRenderEvent.class, this::onRender);
    }

    public void onRender(WorldRenderEvent event) {
        FontRendererBridge fontRenderer = ClientUtils.getFontRenderer();
        GlStateBridge glState = BridgeAccess.getGlStateManager();
        EntityRendererBridge renderManager = ClientUtils.getRenderManager();

        // The hologram manager is read fresh every frame, so holograms added or removed take
        // effect on the next render; holograms with null or empty lines are skipped.
        for (Hologram hologram : Audio.getInstance().getHologramManager().getHolograms().values()) {
            if (hologram.getLines() != null && hologram.getLines().length > 0) {
                for (int i = hologram.getLines().length - 1; i >= 0; i--) {
                    String line = hologram.getLines()[hologram.getLines().length - i - 1];

                    // About 0.0267 world units per font pixel, so an 8-pixel glyph is roughly 0.21
                    // blocks tall, a little under the 0.25 spacing between lines.
                    float scale = 1 / 60F * 1.6F;

                    double x = hologram.getX() - renderManager.getRenderPosX();
                    // The +1 lifts the lowest line one block above the stored Y; each higher line
                    // adds 0.25.
                    double y = (hologram.getY() + 1) + (i * 0.25F) - renderManager.getRenderPosY();
                    double z = hologram.getZ() - renderManager.getRenderPosZ();

                    glState.bridge$pushMatrix();
                    glState.bridge$translate((float) x, (float) y, (float) z);
                    GL11.glNormal3f(0.0F, 1.0F, 0.0F);
                    glState.bridge$rotate((float) -renderManager.getPlayerViewY(), 0.0F, 1.0F, 0.0F);
                    glState.bridge$rotate((float) renderManager.getPlayerViewX(), 1.0F, 0.0F, 0.0F);
                    // Negating X and Y flips the font's screen-space axes so text reads left to
                    // right and upright after the view rotations.
                    glState.bridge$scale(-scale, -scale, scale);

                    // Depth writes are off for the backing quad and the first text pass, so they
                    // are not hidden by the line's own geometry.
                    glState.bridge$depthMask(false);
                    glState.bridge$enableBlend();
                    glState.bridge$tryBlendFuncSeparate(770, 771, 1, 0);

                    int yOffset = 0;
                    // Integer truncation means odd-width strings get a backing quad that is one
                    // pixel narrower on the right than the text extent; the +1 padding covers it.
                    int halfWidth = (int) (fontRenderer.bridge$getStringWidth(line) / 2.0F);

                    // Texturing must be off for the flat colored quad and back on before drawing
                    // text, or the quad would sample the font texture.
                    glState.bridge$disableTexture2D();
                    GL11.glBegin(GL11.GL_QUADS);
                    GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.25F);
                    GL11.glVertex3d(-halfWidth - 1, -1 + yOffset, 0);
                    GL11.glVertex3d(-halfWidth - 1, 8 + yOffset, 0);
                    GL11.glVertex3d(halfWidth + 1, 8 + yOffset, 0);
                    GL11.glVertex3d(halfWidth + 1, -1 + yOffset, 0);
                    GL11.glEnd();
                    glState.bridge$enableTexture2D();
                    fontRenderer.bridge$drawString(line, -fontRenderer.bridge$getStringWidth(line) / 2.0F, yOffset, 553648127, false);
                    glState.bridge$depthMask(true);
                    // Second pass with depth writes restored draws the text over the first pass.
                    fontRenderer.bridge$drawString(line, -fontRenderer.bridge$getStringWidth(line) / 2.0F, yOffset, -1, false);
                    glState.bridge$disableBlend();
                    // Reset the color after the quad's glColor4f so later rendering is not tinted.
                    glState.bridge$color(1.0F, 1.0F, 1.0F, 1.0F);
                    glState.bridge$popMatrix();
                }
            }
        }
    }

    @Override
    public List getBaseSettings() {
        return ImmutableList.of();
    }

    @Override
    public void render(float mouseX, float mouseY, float x, float y, float w, float h, boolean expanded) {
    }

    @Override
    public ElementConfig getConfig() {
        // Enabled only in the server module environment, under the "holograms" id.
        return new ElementConfig("holograms", ImmutableList.of(ModuleEnvironment.SERVER));
    }
}
