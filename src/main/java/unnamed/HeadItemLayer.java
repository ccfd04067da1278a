/*
 * Places a block-item stack on the armor stand's head. The matrix is moved into the head's model
 * space, then shifted, turned and scaled before the item renderer draws it. Push and pop keep the
 * transform local to this layer.
 */
package unnamed;

/**
 * Renders a block item on the head of an {@link ArmorStand}.
 *
 * @see ArmorStandRenderer
 * @see LayerRenderer
 */
public class HeadItemLayer implements LayerRenderer<ArmorStand> {

    public final ArmorStandRenderer renderer;

    public HeadItemLayer(ArmorStandRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void render(ArmorStand entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity.isInvisible()) return;

        GlStateManager.pushMatrix();
        // The head's transform is applied with a scale of 0.0625, which is 1/16 of a unit per
        // model pixel, so the item follows the head's rotation.
        this.renderer.getArmorStandModel().bipedHead.postRender(0.0625F);

        float size = 0.625F;

        GlStateManager.translate(0.0F, -0.34375F, 0.0F);
        GlStateManager.rotate(180.0F, 0.0F, 1.0F, 0.0F);
        // Together with the 180 degree turn about Y, the negative Y and Z scales flip the item so
        // it sits upright and faces forward.
        GlStateManager.scale(size, -size, -size);

        // A new count-1 stack is built on every call and drawn with the HEAD camera transform.
        GameClient.getInstance().getItemRenderer().renderItem(entity, new ItemStack(Blocks.headBlock, 1), ItemCameraTransforms.TransformType.HEAD);
        GlStateManager.popMatrix();
    }

    @Override
    public boolean shouldCombineTextures() {
        return true;
    }

}
