/*
 * Exposes the main and armor inventories as raw Lists of unspecified element type.
 */
package lunar.Q;

import java.util.List;

public interface PlayerInventory {
   List bridge$getMainInventory();

   List bridge$getArmorInventory();
}
