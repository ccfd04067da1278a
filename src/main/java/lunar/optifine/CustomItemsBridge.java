/*
 * Exposes OptiFine's CustomItems through the ItemRenderHook interface. Each call casts the
 * project's bridge types to the game types OptiFine expects and forwards unchanged.
 */
package lunar.optifine;

import java.util.Optional;

import lunar.bridge.ResourceLocationBridge;

import net.optifine.CustomItems;

import unnamed.bjh;
import unnamed.boq;
import unnamed.bov;
import unnamed.ItemStack;

public class CustomItemsBridge implements lunar.render4.ItemRenderHook {

    @Override
    public boolean useGlint() {
        return CustomItems.isUseGlint();
    }

    @Override
    public boolean renderCustomEffect(lunar.bridge4.ItemRendererBridge renderer, lunar.item.ItemStack stack, lunar.I.ItemModel model) {
        return CustomItems.renderCustomEffect((bjh) renderer, (ItemStack) stack, (boq) model);
    }

    @Override
    public Optional getCustomItemModel(lunar.item.ItemStack stack, lunar.I.ItemModel model, ResourceLocationBridge bakedModel, boolean useDefault) {
        // Optional.of never yields an empty Optional and throws NullPointerException if
        // CustomItems returns null. Each cast requires the argument to really be the matching game
        // class.
        return Optional.of((lunar.I.ItemModel) CustomItems.getCustomItemModel((ItemStack) stack, (boq) model, (bov) bakedModel, useDefault));
    }
}
