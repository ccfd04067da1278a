// Stand-in for the game's potion item under its obfuscated name (aai): a potion's metadata marks it splash (bit 14).
package unnamed;

public class aai {
    public static boolean saeshehphepspahpheehphaae(int meta) {
        return (meta & 16384) != 0;
    }
}
