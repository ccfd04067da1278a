/*
 * For skeletons whose type is not 0, draws the default skull block. It is turned by the main
 * model's head angle, moved and scaled, and lit with the skeleton's own packed brightness. Push
 * and pop keep the transform local, and rescale-normal is switched on and off around the draw.
 */
package unnamed;

public class SkullLayer implements LayerRenderer<Skeleton> {

    public final SkeletonRenderer renderer;

    public SkullLayer(SkeletonRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void render(Skeleton entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // A skeleton of type 0 gets no skull, and the method returns before any GL state changes.
        if (entity.getSkeletonType() == 0) {
            return;
        }

        BlockRendererDispatcher blockRender = GameClient.getInstance().getBlockRendererDispatcher();
        GlStateManager.enableRescaleNormal();
        GlStateManager.pushMatrix();
        // The head's rotateAngleY is converted from radians to degrees (180 × angle / π), and 5 is
        // added, for a turn about X. An angle of π/2 gives 5 + 90 = 95 degrees.
        GlStateManager.rotate(5.0F + 180.0F * ((ModelSkeletonHead) renderer.getMainModel()).skeletonHead.rotateAngleY / 3.1415927F, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(90.0F, 1.0F, 0.0F, 0.0f);

        float size = 0.9375F;

        // The size variable is reused. First it offsets X and Z by -0.9375, then it is set to 0.5
        // for a scale with Y negated.
        GlStateManager.translate(-size, -0.625F, -size);
        size = 0.5F;
        GlStateManager.scale(size, -size, size);

        int brightness = entity.getBrightnessForRender(partialTicks);
        // The packed brightness splits into low and high 16-bit parts. For example, 15728880 gives
        // 240 and 240.
        int lightU = brightness % 65536;
        int lightV = brightness / 65536;
        FramebufferGl.setLightmapCoords(FramebufferGl.lightmapTextureUnit, lightU / 1.0F, lightV / 1.0F);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        // The block atlas must be bound before the block dispatcher draws the skull state.
        renderer.bindTexture(TextureMap.locationBlocksTexture);

        blockRender.renderBlockBrightness(Blocks.skull.getDefaultState(), 1.0F);
        GlStateManager.popMatrix();
        GlStateManager.disableRescaleNormal();
    }

    @Override
    public boolean shouldCombineTextures() {
        return false;
    }

}
