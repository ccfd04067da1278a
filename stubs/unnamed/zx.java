// Stand-in for the game's item stack under its obfuscated name, with the tag compound it carries.
package unnamed;

public class zx extends ItemStack {
    public dn tag;

    public zx(Item item, int stackSize, int itemDamage) {
        super(item, stackSize, itemDamage);
    }

    public void ppspehseahhssesaeaeshahpa(dn tag) {
        this.tag = tag;
    }
}
