// Stand-in for the game's item kind: its id and name, and what the client asks of an item.
package unnamed;

import java.util.Collections;
import java.util.Map;

import lunar.item.ItemStack;

public class Item extends zw {
    public final int id;
    public final String name;

    public Item(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override public boolean bridge$isItemPotion() { return this.id == 373; }
    @Override public boolean bridge$isItemSoup() { return this.id == 282; }
    @Override public boolean bridge$hasEffect(ItemStack s) { return false; }
    @Override public Integer bridge$getColorFromItemStack(ItemStack s, int i) { return 0xFFFFFF; }
    @Override public boolean bridge$isItemBlock() { return this.id < 256; }
    @Override public String bridge$getRegistryName() { return "minecraft:" + this.name; }
    @Override public boolean bridge$isRepairable(ItemStack s1, ItemStack s2) { return false; }
    @Override public Map bridge$getEnchantments(ItemStack s) { return Collections.emptyMap(); }

    @Override
    public String toString() {
        return this.name;
    }
}
