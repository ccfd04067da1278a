// Stand-in for the game's NBT compound under its obfuscated name: string and nested tags by name.
package unnamed;

public class dn extends NbtCompound {
    public void sappsppappshpesaashphsaas(String key, String value) {
        this.setString(key, value);
    }

    public void ahehppaeeaseeesaaasasepph(String key, Object tag) {
        this.tags.put(key, tag);
    }
}
