// Stand-in for the game's world (terrain) type.
package unnamed;

/**
 * An enum here, where the game's world type is a class with more types.
 */
public enum WorldType {
    DEFAULT, FLAT, LARGEBIOMES, AMPLIFIED, CUSTOMIZED
}
