// Stand-in for the game's dye colours: sixteen, by metadata, each with its colour.
package unnamed;

public enum DyeColor {
    WHITE(0xFFFFFF), ORANGE(0xF08020), MAGENTA(0xC040D0), LIGHT_BLUE(0x6090E0), YELLOW(0xF0E030), LIME(0x80D020), PINK(0xF0A0B0), GRAY(0x505050),
    SILVER(0xA0A0A0), CYAN(0x408090), PURPLE(0x8040B0), BLUE(0x3040B0), BROWN(0x604020), GREEN(0x506020), RED(0xA03030), BLACK(0x181818);

    public final int rgb;

    DyeColor(int rgb) {
        this.rgb = rgb;
    }

    public static DyeColor byMetadata(int meta) {
        // Masks to four bits, so 17 gives ORANGE where the game gives WHITE.
        return values()[meta & 15];
    }
}
