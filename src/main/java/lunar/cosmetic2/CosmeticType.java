/*
 * Each constant builds its own BooleanSetting named after itself in lower case, so HAT's setting
 * is named "hat".
 */
package lunar.cosmetic2;

import lunar.settings.BooleanSetting;

/**
 * The kind of an owned cosmetic, as the index's type column names it; each kind has an on/off
 * setting, on by default.
 */
public enum CosmeticType {
    HAT, BANDANNA, MASK, WINGS, CLOAK, BODYWEAR, EMOTE;

    public final BooleanSetting setting = new BooleanSetting(name().toLowerCase(), true);

    public BooleanSetting getSetting() {
        return setting;
    }
}
