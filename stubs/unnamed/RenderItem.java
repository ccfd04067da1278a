// Stand-in for the game's item renderer: the z level items are drawn at; an item drawn binds the blocks and items atlas (GL draws nothing here).
package unnamed;

import java.util.Optional;

import lunar.I.ItemModel;
import lunar.bridge4.ItemRendererBridge;
import lunar.item.ItemStack;

public class RenderItem implements ItemRendererBridge {
    public static final ResourceLocation ATLAS = new ResourceLocation("minecraft", "textures/atlas/blocks.png");
    public final bmj textureManager;
    public final ItemModelMesher itemModelMesher = new ItemModelMesher();
    public float zLevel;

    public RenderItem(bmj textureManager) {
        this.textureManager = textureManager;
    }

    public ItemModelMesher getItemModelMesher() {
        return this.itemModelMesher;
    }

    @Override
    public void bridge$renderModel(ItemModel model, int color) {
    }

    @Override
    public void bridge$setZLevel(float zLevel) {
        this.zLevel = zLevel;
    }

    @Override
    public float bridge$getZLevel() {
        return this.zLevel;
    }

    @Override
    public void bridge$renderItemAndEffectIntoGUI(ItemStack stack, int x, int y) {
        if (stack != null) {
            this.textureManager.bridge$bindTexture(ATLAS);
        }
    }

    /**
     * Draws nothing, unlike the game's, which draws the stack count and damage bar.
     */
    @Override
    public void bridge$renderItemOverlayIntoGUI(ItemStack stack, int x, int y) {
    }

    /**
     * Ignores the model and only takes the GUI path, unlike the game's.
     */
    @Override
    public void bridge$renderItem(ItemStack stack, ItemModel model) {
        this.bridge$renderItemAndEffectIntoGUI(stack, 0, 0);
    }

    @Override
    public Optional bridge$getItemModelShaper() {
        return Optional.empty();
    }
}
