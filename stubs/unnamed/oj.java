// Stand-in for the game's difficulty under its obfuscated name (oj): its values are EnumDifficulty's.
package unnamed;

public class oj {
    public static final EnumDifficulty NORMAL = EnumDifficulty.NORMAL;
}
