package lunar.render4;

import java.util.Optional;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge4.ItemRendererBridge;
import lunar.I.ItemModel;
import lunar.item.ItemStack;

/**
 * Item rendering customization hooks.
 */
public interface ItemRenderHook {
    /**
     * Checks if glint should be used.
     * @return true to use glint
     */
    boolean useGlint();

    /**
     * Renders custom item effect.
     * @param itemRenderer Item renderer
     * @param item The item stack
     * @param model The item model
     */
    boolean renderCustomEffect(ItemRendererBridge itemRenderer, ItemStack item, ItemModel model);

    /**
     * Gets custom item model. Default returns empty.
     * @param item The item stack
     * @param model Item model
     * @param resourceLocation Resource location
     * @param isGui GUI flag
     * @return Optional custom model
     */
    default Optional getCustomItemModel(ItemStack item, ItemModel model, ResourceLocationBridge resourceLocation, boolean isGui) {
        // The default never offers a replacement model, whatever the item, model, location or GUI
        // flag, so an implementation must override this to substitute one.
        return Optional.empty();
    }
}
