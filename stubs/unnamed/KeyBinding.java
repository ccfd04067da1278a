// Stand-in for the game's key binding: a description, a category and the key it is bound to.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;

public class KeyBinding implements lunar.J.KeyBinding {
    public final String keyDescription;
    public final String keyCategory;
    public KeyInput key;
    public boolean pressed;
    public final List<String> clashesWith = new ArrayList<>();

    public KeyBinding(String description, KeyInput key, String category) {
        this.keyDescription = description;
        this.key = key;
        this.keyCategory = category;
    }

    @Override public KeyInput bridge$getKey() { return this.key; }
    public int getKeyCode() {
        return KeyMapper.toKeyCode(this.key);
    }

    @Override public void bridge$setKey(KeyInput key) { this.key = key; }
    @Override public boolean bridge$isKeyDown() { return this.pressed; }
    @Override public String bridge$getKeyName() { return this.key.name().substring(4); }
    @Override public String bridge$getKeyDescription() { return this.keyDescription; }
    @Override public void bridge$setKeyBindState(boolean pressed) { this.pressed = pressed; }
    @Override public List bridge$getClashesWith() { return this.clashesWith; }
}
