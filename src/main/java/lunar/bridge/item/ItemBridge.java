/*
 * Declares accessors that return ItemAccess values: fixed accessors, lookups by int id or by
 * string name, and a mapping from an item to its int id. The two default accessors delegate to the
 * string lookup, so an implementation provides them through bridge$getItem(String) alone.
 */
package lunar.bridge.item;

import lunar.item.ItemAccess;

public interface ItemBridge {

	ItemAccess bridge$carrotOnAStick();

	ItemAccess bridge$fishingRod();

	ItemAccess bridge$nameTag();

	ItemAccess bridge$lead();

	ItemAccess bridge$skull();

	ItemAccess bridge$blazeRod();

	ItemAccess bridge$bow();

	ItemAccess bridge$potionItem();

	ItemAccess bridge$stick();

	ItemAccess bridge$arrow();

	ItemAccess bridge$diamond_helmet();

	ItemAccess bridge$diamond_chestplate();

	ItemAccess bridge$diamond_leggings();

	ItemAccess bridge$diamond_boots();

	ItemAccess bridge$diamond_sword();

	default ItemAccess bridge$golden_sword() {
		return this.bridge$getItem("golden_sword");
	}

	default ItemAccess bridge$enderpearl() {
		return this.bridge$getItem("enderpearl");
	}

	ItemAccess bridge$getItem(int id);

	ItemAccess bridge$getItem(String name);
	int bridge$getItemID(ItemAccess item);
	ItemAccess bridge$enchanted_book();
	ItemAccess bridge$air();
}
