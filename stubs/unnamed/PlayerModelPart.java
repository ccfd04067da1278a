// Stand-in for the game's player model parts (EnumPlayerModelParts): each part's bit in the parts a player shows.
package unnamed;

public enum PlayerModelPart {
    CAPE;

    public int getPartMask() {
        return 1 << this.ordinal();
    }
}
