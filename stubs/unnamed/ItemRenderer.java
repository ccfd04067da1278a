// Stand-in for the game's held-item renderer (ItemRenderer): the built-in kinds (chests, skulls, banners) draw through HeldItemRenderer, the others from the item atlas; GL draws nothing here.
package unnamed;

public class ItemRenderer {
    public void renderItem(LivingEntity entity, ItemStack stack, ItemCameraTransforms.TransformType type) {
        // The entity and view are ignored, unlike Minecraft, which applies the view's transform.
        this.renderItem(stack, 1.0F);
    }

    public void renderItem(ItemStack stack, float scale) {
        Block block = Block.getBlockFromItem(stack.getItem());
        if (stack.getItem() == ItemKind.SKULL || stack.getItem() == ItemKind.PLAYER_HEAD || block != null && block.getRenderType() == 2) {
            HeldItemRenderer.INSTANCE.renderItem(stack);
        } else {
            Minecraft.getMinecraft().renderEngine.bridge$bindTexture(RenderItem.ATLAS);
        }
    }
}
