/*
 * Draws a second, blended pass of the entity with a ModelBlended that copies the main model's pose
 * each frame. Lighting is off and blending is on only for that draw, and both are put back
 * afterwards.
 */
package unnamed;

public class BlendedLayer implements LayerRenderer<BlendedEntity> {

    public final BlendedRenderer renderer;
    public final ModelBase model = new ModelBlended(0);

    public BlendedLayer(BlendedRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void render(BlendedEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Returning before any state change means an invisible entity leaves blend and lighting
        // untouched.
        if (entity.isInvisible()) {
            return;
        }
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.disableLighting();
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(770, 771);

        // Copying the main model's attributes makes the overlay follow the same pose as the base
        // body.
        model.copyModelAttributes(renderer.getMainModel());
        model.renderModel(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // This undoes the state changes in reverse order, so the renderer's later passes see
        // blending off and lighting on.
        GlStateManager.disableBlend();
        GlStateManager.enableLighting();
    }

    @Override
    public boolean shouldCombineTextures() {
        return true;
    }

}
