// Stand-in for OptiFine's CustomItems: no resource pack gives custom item properties, so items keep their models and glint.
package net.optifine;

import unnamed.ItemStack;
import unnamed.bjh;
import unnamed.boq;
import unnamed.bov;

public class CustomItems {
    public static boolean useGlint = true;

    public static boolean isUseGlint() {
        return useGlint;
    }

    public static boolean renderCustomEffect(bjh renderItem, ItemStack stack, boq model) {
        return false;
    }

    public static boq getCustomItemModel(ItemStack stack, boq model, bov location, boolean fullModel) {
        return model;
    }
}
