// Stand-in for the game's creature attribute (EnumCreatureAttribute).
package unnamed;

public enum CreatureAttribute {
    UNDEFINED, UNDEAD, ARTHROPOD
}
