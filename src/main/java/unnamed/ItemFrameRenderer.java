/*
 * Draws the item shown in an item frame as a layer, skipping maps. It moves, tilts, mirrors and
 * halves the item, lights it from the entity's packed brightness, and renders it with the game's
 * item renderer.
 */
package unnamed;

public class ItemFrameRenderer implements LayerRenderer<EntityItemFrame>
{
    public final EntityRenderer renderer;

    public ItemFrameRenderer(EntityRenderer entityRendererIn)
    {
        this.renderer = entityRendererIn;
    }

    @Override
    public void render(EntityItemFrame entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        ItemStack itemstack = entity.getDisplayedItem();

        // Maps leave here before any GL state is changed.
        if (itemstack.getItem().getItemType() == ItemType.MAP)
        {
            return;
        }
        else
        {
            ItemRenderer renderItem = GameClient.getInstance().getItemRenderer();
            GlStateManager.enableRescaleNormal();
            GlStateManager.pushMatrix();
            GlStateManager.translate(0.0f, 0.6875f, -0.75f);
            GlStateManager.rotate(20.0f, 1.0f, 0.0f, 0.0f);
            GlStateManager.rotate(45.0f, 0.0f, 1.0f, 0.0f);
            GlStateManager.translate(0.25f, 0.1875f, 0.25f);
            final float itemBoxScale = 0.5f;
            // Negative X and Y scales mirror the item on both axes while halving its size.
            GlStateManager.scale(-itemBoxScale, -itemBoxScale, itemBoxScale);

            int brightness = entity.getBrightnessForRender(partialTicks);
            // The brightness packs two lightmap coordinates, low and high 16 bits; e.g. 15728880
            // gives lightU 240 and lightV 240.
            int lightU = brightness % 65536;
            int lightV = brightness / 65536;
            // Setting the lightmap coordinates here lights the item with the frame's own
            // brightness rather than whatever was last set.
            FramebufferGl.setLightmapTexCoords(FramebufferGl.LIGHTMAP_TEX_UNIT, lightU / 1.0F, lightV / 1.0F);
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            // Render model
            this.renderer.bindTexture(Textures.BACKGROUND_TEXTURE);
            renderItem.renderItem(itemstack, 1.0F);
            GlStateManager.popMatrix();
        }

        // Pairs with the enableRescaleNormal at the start of the drawing branch.
        GlStateManager.disableRescaleNormal();
    }

    @Override
    public boolean shouldCombineTextures()
    {
        return false;
    }

}
