package lunar.cB;

import java.util.Set;

import lunar.cA.ModLogger;

public abstract class SetItemStore implements Lifecycle {
   /**
    * Filled during field initialization, before the subclass constructor body runs, so subclass
    * fields are still unset.
    */
   public final Set items = this.createItems();

   @Override
   public void onLoad() {
      ModLogger.info(this.getClass().getSimpleName() + " loaded " + this.items.size() + " items.");
   }

   @Override
   public void onUnload() {
   }

   public abstract Set createItems();

   public Set getItems() {
      return this.items;
   }
}
