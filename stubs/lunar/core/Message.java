// Stand-in for the SkyBlock add-on's messages: each text is filled with the given values.
package lunar.core;

public enum Message {
    MESSAGE_MAGMA_BOSS_WARNING("The magma boss is about to spawn"),
    MESSAGE_FULL_INVENTORY("Your inventory is full"),
    MESSAGE_SUMMONING_EYE_FOUND("A summoning eye was found"),
    MESSAGE_SPECIAL_ZEALOT_FOUND("A special zealot was found"),
    MESSAGE_LEGENDARY_SEA_CREATURE_WARNING("A legendary sea creature appeared"),
    MESSAGE_BOSS_APPROACH_ALERT("The boss is approaching"),
    MESSAGE_MINION_CANNOT_REACH("A minion cannot reach %s"),
    MESSAGE_MINION_IS_FULL("A minion is full"),
    MESSAGE_NO_ARROWS_LEFT("No arrows left"),
    MESSAGE_ONLY_FEW_ARROWS_LEFT("Only %s arrows left");

    public final String text;

    Message(String text) { this.text = text; }

    public String getMessage(String... values) { return String.format(this.text, (Object[]) values); }
}
