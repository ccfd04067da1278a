/*
 * Holds a key bind as a setting. Text and JSON are turned into KeyBind values; writeJson saves a
 * bind only when it differs from the default, and readJson restores it or falls back to the
 * default. modifiersMatch and isDown read the live LWJGL keyboard through KeyMapper.
 */
package lunar.settings;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;
import lunar.scroll.AbstractOptionWidget;

import org.lwjgl.input.Keyboard;

/**
 * A key with optional Alt, Shift and Control modifiers; its value is a KeyBind. Every instance is
 * kept in instances for the clash check.
 */
public class KeyComboSetting extends ClashableSetting {
    /**
     * A static raw set that every constructor adds to. Nothing in this class removes from it, so
     * every setting ever built stays in it.
     */
    public static final Set instances = new HashSet<>();

    public KeyComboSetting(String key, KeyInput defaultKey) {
        // A default bind never has modifiers.
        super(key, new KeyBind(false, false, false, defaultKey));
        instances.add(this);
    }

    public KeyBind getBind() {
        return (KeyBind) getValue();
    }

    public KeyBind getKey() {
        return getBind();
    }

    /**
     * Hidden binds take no part in clash checks.
     */
    public boolean isActive() {
        return !visibility.getAsBoolean();
    }

    public boolean isKeyBind() {
        return getValue() instanceof KeyBind;
    }

    /**
     * True when the held modifiers are exactly the bind's: Alt, Shift and Control each held on
     * either side if and only if the bind asks for it.
     */
    public boolean modifiersMatch() {
        // For a Shift-only bind, holding left Shift alone gives true, while left Shift plus right
        // Alt gives false because the Alt test fails.
        KeyBind bind = getBind();
        return bind.isAlt() == (isDown(KeyInput.KEY_LMENU) || isDown(KeyInput.KEY_RMENU))
                && bind.isShift() == (isDown(KeyInput.KEY_LSHIFT) || isDown(KeyInput.KEY_RSHIFT))
                && bind.isControl() == (isDown(KeyInput.KEY_LCONTROL) || isDown(KeyInput.KEY_RCONTROL));
    }

    public static boolean isDown(KeyInput key) {
        return Keyboard.isKeyDown(KeyMapper.toKeyCode(key));
    }

    @Override
    public void setValue(String string) {
        // A key name, with or without the "KEY_" prefix, and no modifiers.
        String name = string.toUpperCase();
        if (!name.startsWith("KEY_")) {
            name = "KEY_" + name;
        }
        // After upper-casing, "a" becomes "KEY_A" and "key_a" stays "KEY_A", so both name the same
        // key; the result always has all three modifiers off.
        setValue(new KeyBind(false, false, false, KeyInput.valueOf(name)));
    }

    @Override
    public void writeJson(JsonObject out) {
        // Pairs with readJson, which restores the default when the key is absent, so a default
        // bind round-trips without any entry.
        if (value.equals(defaultValue)) return;

        KeyBind bind = (KeyBind) value;
        JsonObject o = new JsonObject();
        o.addProperty("key", bind.getKey().name());
        o.addProperty("alt", bind.isAlt());
        o.addProperty("shift", bind.isShift());
        o.addProperty("control", bind.isControl());
        out.add(key, o);
    }

    @Override
    public void readJson(JsonObject in) {
        // A missing, null or malformed entry resets the bind to the default.
        if (in.has(key) && in.get(key).isJsonObject()) {
            JsonObject o = in.getAsJsonObject(key);
            try {
                // A modifier missing from the object reads as false. A missing "key" makes o.get
                // return null, the call on it throws, and the catch below turns that into the
                // default.
                setValue(new KeyBind(o.has("alt") && o.get("alt").getAsBoolean(), o.has("shift") && o.get("shift").getAsBoolean(),
                        o.has("control") && o.get("control").getAsBoolean(), KeyInput.valueOf(o.get("key").getAsString())));
                return;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        setValue(defaultValue);
    }

    /**
     * A bind has no row of its own: the HotkeySetting that owns it draws it.
     */
    @Override
    public AbstractOptionWidget createWidget(Widget category) {
        throw new UnsupportedOperationException("shown by its HotkeySetting");
    }
}
