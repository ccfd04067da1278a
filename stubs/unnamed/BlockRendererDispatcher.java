// Stand-in for the game's block renderer: a block drawn at a brightness; the built-in ones (chests) go through the item model renderer.
package unnamed;

public class BlockRendererDispatcher {
    public final ItemModelRenderer chestRenderer = new ItemModelRenderer();

    public void renderBlockBrightness(BlockState state, float brightness) {
        if (state.getBlock().getRenderType() == 2) {
            this.chestRenderer.renderBlockItem(state.getBlock(), brightness);
        } else {
            // Other blocks only bind the atlas; the game draws their model.
            Minecraft.getMinecraft().renderEngine.bridge$bindTexture(RenderItem.ATLAS);
        }
    }
}
