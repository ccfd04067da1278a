/*
 * Renders items through the abstract bridge$renderItem. The two legacy-named defaults throw
 * UnsupportedOperationException, so they only work in implementations that override them.
 */
package lunar.util;

import lunar.model4.TransformAware.DisplayTransform;
import lunar.I.ItemModel;
import lunar.L.EntityHandle;
import lunar.world.WorldBridge;
import lunar.item.ItemStack;
import lunar.math3.Transform;

public interface ItemRendererBridge {

    /**
     * Throws on every call unless overridden, and the message marks it as the wrong render call
     * for a legacy version.
     */
    default public void renderLegacyItem(ItemStack itemStack, DisplayTransform displayTransform, boolean flag,
                                         Transform transform, Object model, int color, int overlayColor, ItemModel itemModel) {
        throw new UnsupportedOperationException("Incorrect renderItem call for a legacy version!");
    }

    void bridge$renderItem(EntityHandle entityHandle, ItemStack itemStack, DisplayTransform displayTransform);

    /**
     * Also throws unless overridden, so a legacy implementation that doesn't override it fails
     * here instead of returning a model.
     */
    default public ItemModel getLegacyItemModel(ItemStack itemStack, WorldBridge context, Object model) {
        throw new UnsupportedOperationException("getModel operation called in Legacy!");
    }
}
