// Stand-in for the SkyBlock add-on's player attributes.
package lunar.core;

public enum Attribute {
    MANA, MAX_MANA, HEALTH, MAX_HEALTH, DEFENCE
}
