/*
 * Draws a block as an item, tinted by brightness and rotated 90 degrees about y.
 */
package unnamed;

public class ItemModelRenderer {
    public void renderBlockItem(Block block, float brightness){
        GlStateManager.color(brightness, brightness, brightness, 1);
        GlStateManager.rotate(90, 0, 1, 0);
        HeldItemRenderer.INSTANCE.renderItem(new ItemStack(block));
    }
}
