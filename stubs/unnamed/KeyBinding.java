// Stand-in for the game's key binding: a description, a category, the key it is bound to and its default; bindings sort by category.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import lunar.client.ClientUtils;

import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;

public class KeyBinding implements lunar.J.KeyBinding, Comparable<KeyBinding> {
    public static final Set<String> categories = new TreeSet<>();
    public final String keyDescription;
    public final String keyCategory;
    public KeyInput key;
    public final KeyInput keyDefault;
    public boolean pressed;
    public final List<String> clashesWith = new ArrayList<>();

    public KeyBinding(String description, KeyInput key, String category) {
        this.keyDescription = description;
        this.key = key;
        this.keyCategory = category;
        this.keyDefault = key;
        categories.add(category);
    }

    public static Set<String> getCategories() {
        return categories;
    }

    /** After a rebind: the client's hook recomputes which keys clash. */
    public static void resetKeyBindings() {
        ClientUtils.updateKeyClashes();
    }

    public String getCategory() {
        return this.keyCategory;
    }

    public String getKeyDescription() {
        return this.keyDescription;
    }

    public void setKeyCode(int keyCode) {
        this.key = KeyMapper.fromKeyCode(keyCode);
    }

    public int getKeyCodeDefault() {
        return KeyMapper.toKeyCode(this.keyDefault);
    }

    @Override
    public int compareTo(KeyBinding other) {
        int byCategory = this.keyCategory.compareTo(other.keyCategory);
        return byCategory != 0 ? byCategory : this.keyDescription.compareTo(other.keyDescription);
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
