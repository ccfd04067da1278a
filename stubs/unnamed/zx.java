// Stand-in for the game's item stack under its obfuscated name (zx): the item, count and damage with the tag compound it carries; ItemStack holds the rest of the behaviour.
package unnamed;

public class zx {
    public final Item item;
    public int count;
    public int itemDamage;
    public dn tag;

    public zx(Item item, int count, int itemDamage) {
        this.item = item;
        this.count = count;
        this.itemDamage = itemDamage;
    }

    public void ppspehseahhssesaeaeshahpa(dn tag) {
        this.tag = tag;
    }
}
