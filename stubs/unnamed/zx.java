// Stand-in for the game's item stack under its obfuscated name (zx): ItemStack holds its behaviour.
package unnamed;

public abstract class zx {
}
