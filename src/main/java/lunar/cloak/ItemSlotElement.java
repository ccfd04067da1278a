/*
 * Draws one selectable cosmetic tile. With no cosmetic it shows an empty rounded frame. Otherwise
 * it looks up the cosmetic's slot definition by texture and renders a rotated 3D preview inside a
 * pushed matrix. Its opacity follows the inherited hover animation plus a cursor-driven highlight
 * tween. The matrix is popped and the 3D state is torn down before the frame is drawn over the
 * model.
 */
package lunar.cloak;

import lunar.animation.ColorTween;
import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.client.Color2;
import lunar.cosmetic2.Cosmetic2;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.cosmetic.headwear.CosmeticLayerRenderer;
import lunar.cosmetic.headwear.HatCosmetic;
import lunar.cosmetic.headwear.HeadwearDefinition;
import lunar.keybind.KeyInput;
import lunar.render6.LayerRenderer;
import lunar.util.GlStateBridge;

public class ItemSlotElement extends AbstractCloakLayer
{
    /**
     * Only its alpha is read, scaled by 0.6, to brighten the preview while the cursor is over the
     * tile.
     */
    public final ColorTween highlightFade = new ColorTween(0, 0xFF000000);

    public ItemSlotElement(Widget parent, Cosmetic2 entity)
    {
        super(parent, entity);
    }

    @Override
    public void setBounds(float x, float y, float width, float height)
    {
        super.setBounds(x, y, width, height);
    }

    @Override
    public boolean isActive()
    {
        // Requires a non-null entity; draw calls it only after its null check.
        return entity.isAnimated();
    }

    @Override
    public String getLabel()
    {
        return entity.getName();
    }

    @Override
    public void init()
    {

    }

    @Override
    public void destroy()
    {

    }

    @Override
    public void draw(float mouseX, float mouseY, boolean mouseOver)
    {
        // Started lazily, so its value, used below as an opacity multiplier, begins progressing
        // from the first drawn frame.
        if (!hoverAnimation.isStarted())
            hoverAnimation.start();

        float clothesAlpha = hoverAnimation.getValue();

        final int bg = Color2.rgba(0.f, 0.f, 0.f, 0.2f);
        final int toggled = Color2.rgba(0.1f, 0.6f, 0.1f, 1f);
        final int notToggled = Color2.rgba(1f, 1f, 1f, 0.2f);

        if (entity == null)
        {
            DrawUtil.drawRoundedRect(x, y, width, height, 5, bg, notToggled, bg);
        }
        else
        {
            lunar.bodypart.CosmeticDefinition slot = ClientUtils.getLunarInstance().getCosmetics().findSlot(entity.getTexture());
            // A cosmetic with no matching slot definition draws nothing, not even the frame; this
            // return comes before the matrix push, so push and pop stay paired.
            if (slot == null) return;

            float highlightValue = Color2.getAlpha(highlightFade.getColor(mouseOver && containsPoint(mouseX, mouseY))) * 0.6f;

            GlStateBridge render = BridgeAccess.getBridge();
            render.bridge$enableColorMaterial();
            render.bridge$pushMatrix();

            render.bridge$enableAlpha();
            render.bridge$enableBlend();

            BridgeAccess.getBridge().bridge$color(1, 1, 1, (0.4f + highlightValue) * clothesAlpha);
            BridgeAccess.getRenderBridge().bridge$enableGUIStandardItemLighting();

            render.bridge$translate(x + width / 2F, y + (height - 3F), 50F);
            // The negative X scale mirrors the model horizontally while enlarging it 40 times.
            render.bridge$scale(-40.0, 40.0, 40.0);

            render.bridge$rotate(-22.5F, 1.0F, 0.0F, 0.0F);
            // Together with the next line this gives a net 225-degree turn about Y, after the
            // 22.5-degree tilt about X.
            render.bridge$rotate(45, 0.0F, 1.0F, 0.0F);
            render.bridge$rotate(180.0F, 0.0F, 1.0F, 0.0F);

            // pick the texture source for the preview model
            if (slot.usesCosmetic())
            {
                // Cosmetic-driven slots take the cosmetic's texture. The other branches prefer an
                // already loaded GL texture, then the slot's own texture when nothing was
                // downloaded, and last the downloaded texture.
                ClientUtils.getMinecraft().bridge$getTextureManager().bridge$bindTexture(entity.getTexture());
            }
            else if (slot.getLoadedTexture() != null)
            {
                render.bridge$bindTexture(slot.getLoadedTexture().bridge$getGlTextureId());
            }
            else if (!slot.hasDownloadedTexture())
            {
                ClientUtils.getMinecraft().bridge$getTextureManager().bridge$bindTexture(slot.getTexture());
            }
            else
            {
                try
                {
                    // If this throws, the error is ignored and the model renders with whatever
                    // texture is currently bound.
                    render.bridge$bindTexture(slot.getDownloadedTexture().bridge$getGlTextureId());
                }
                catch (Exception e)
                {

                }
            }

            BridgeAccess.getBridge().bridge$enableDepth();
            BridgeAccess.getRenderBridge().bridge$enableGUIStandardItemLighting();

            if (slot instanceof HeadwearDefinition)
            {
                // The headwear renderer needs the entity to be a HatCosmetic, so the cast fails
                // for any other entity paired with a headwear slot.
                CosmeticLayerRenderer.renderLayer(null, null, (HatCosmetic) entity, (HeadwearDefinition) slot, 0, 0, 0, 1, 0, 0, 0, false, false);
            }
            else
            {
                LayerRenderer.renderLayer(null, null, entity, slot, 0, 0, 1, 0, 0, 0, 0, false, false);
            }

            render.bridge$disableBlend();
            render.bridge$disableAlpha();
            render.bridge$popMatrix();

            BridgeAccess.getRenderBridge().bridge$disableStandardItemLighting();
            render.bridge$disableRescaleNormal();
            render.bridge$disableTexture2D();

            // Drawn after the 3D state is disabled, so the frame overlays the preview; green marks
            // an animated cosmetic.
            DrawUtil.drawRoundedRect(x, y, width, height, 5, bg, isActive() ? toggled : notToggled, 0);
        }
    }

    @Override
    public void keyTyped(char character, KeyInput key)
    {

    }
}
