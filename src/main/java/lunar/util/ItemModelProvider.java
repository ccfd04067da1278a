/*
 * Looks up an item model either from a stack or from an item access plus an int argument.
 */
package lunar.util;

import lunar.I.ItemModel;
import lunar.item.ItemAccess;
import lunar.item.ItemStack;

public interface ItemModelProvider {

    ItemModel bridge$getItemModel(ItemStack itemStack);
    ItemModel bridge$getItemModel(ItemAccess itemAccess, int arg);
}
