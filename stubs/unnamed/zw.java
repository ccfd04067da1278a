// Stand-in for the game's item class under its obfuscated name: the lookups the item bridge calls; every Item is one.
package unnamed;

import lunar.item.ItemAccess;

public abstract class zw implements ItemAccess {
    public static Item phaaepssaheeasheaasahphhe(int id) {
        return ItemRegistry.getItemById(id);
    }

    /**
     * A numeric id string gives null here; the game's lookup parses it.
     */
    public static Item saaseaeepphpssephssepaspa(String name) {
        for (Item item : ItemRegistry.ITEMS.values()) {
            if (item.name.equals(name) || item.bridge$getRegistryName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public static int hehaseppshhpasaehpahpssse(zw item) {
        return ((Item) item).id;
    }
}
