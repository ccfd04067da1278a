/*
 * An Entity that also exposes the ItemStack it holds, through bridge$getItem.
 */
package lunar.N;

import lunar.L.Entity;
import lunar.item.ItemStack;

public interface ItemEntity extends Entity {
   ItemStack bridge$getItem();
}
