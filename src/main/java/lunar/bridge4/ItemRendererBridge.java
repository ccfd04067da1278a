/*
 * Exposes an item renderer: it draws models with a colour, draws stacks into the GUI with
 * overlays, reads and sets a z level, and offers optional model lookups.
 */
package lunar.bridge4;

import java.util.Optional;

import lunar.I.ItemModel;
import lunar.N.ItemEntity;
import lunar.item.ItemStack;
import lunar.texture.TextureFlag;

public interface ItemRendererBridge {
    void bridge$renderModel(ItemModel model, int color);

    void bridge$setZLevel(float zLevel);

    float bridge$getZLevel();

    void bridge$renderItemAndEffectIntoGUI(ItemStack stack, int x, int y);

    void bridge$renderItemOverlayIntoGUI(ItemStack stack, int x, int y);

    /**
     * The default body does nothing, so implementers that don't override it draw nothing here.
     */
    default void renderItemInGui(ItemEntity itemEntity, TextureFlag textureFlag, int count, float x, float y, float z, float scale) {
    }

    void bridge$renderItem(ItemStack stack, ItemModel model);

    /**
     * It returns an empty Optional by default, and because the Optional is a raw type, callers
     * must cast any value it holds.
     */
    default Optional bridge$getModelLocation() {
        return Optional.empty();
    }

    Optional bridge$getItemModelShaper();


}
