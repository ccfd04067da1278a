// Stand-in for the game's options: the key bindings, the language, a few toggles and the view settings the client reads.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lunar.J.GameOptions;
import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;

public class GameSettings implements GameOptions {
    public KeyBinding keyBindForward = new KeyBinding("key.forward", KeyInput.KEY_W, "key.categories.movement");
    public KeyBinding keyBindLeft = new KeyBinding("key.left", KeyInput.KEY_A, "key.categories.movement");
    public KeyBinding keyBindBack = new KeyBinding("key.back", KeyInput.KEY_S, "key.categories.movement");
    public KeyBinding keyBindRight = new KeyBinding("key.right", KeyInput.KEY_D, "key.categories.movement");
    public KeyBinding keyBindJump = new KeyBinding("key.jump", KeyInput.KEY_SPACE, "key.categories.movement");
    public KeyBinding keyBindSneak = new KeyBinding("key.sneak", KeyInput.KEY_LSHIFT, "key.categories.movement");
    public KeyBinding keyBindSprint = new KeyBinding("key.sprint", KeyInput.KEY_LCONTROL, "key.categories.movement");
    public KeyBinding keyBindAttack = new KeyBinding("key.attack", KeyInput.MOUSE_LEFT, "key.categories.gameplay");
    public KeyBinding keyBindUseItem = new KeyBinding("key.use", KeyInput.MOUSE_RIGHT, "key.categories.gameplay");
    public KeyBinding keyBindChat = new KeyBinding("key.chat", KeyInput.KEY_T, "key.categories.multiplayer");
    public KeyBinding keyBindTogglePerspective = new KeyBinding("key.togglePerspective", KeyInput.KEY_F5, "key.categories.misc");
    public KeyBinding keyBindScreenshot = new KeyBinding("key.screenshot", KeyInput.KEY_F2, "key.categories.misc");
    public KeyBinding keyBindInventory = new KeyBinding("key.inventory", KeyInput.KEY_E, "key.categories.inventory");
    /**
     * Only these thirteen are listed; the game's list also holds the hotbar, drop, pick block and
     * other keys.
     */
    public KeyBinding[] keyBindings = {keyBindAttack, keyBindUseItem, keyBindForward, keyBindLeft, keyBindBack, keyBindRight,
            keyBindJump, keyBindSneak, keyBindSprint, keyBindChat, keyBindScreenshot, keyBindTogglePerspective, keyBindInventory};
    public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    public boolean showOpenInventory = true;
    public int thirdPersonView;
    /**
     * This starts at 2 here; the game starts at 0, its automatic scale.
     */
    public int guiScale = 2;
    public int renderDistanceChunks = 8;
    public float gammaSetting;
    public float chatScale = 1.0F;
    public boolean fancyGraphics = true;
    public boolean showDebugInfo;
    public boolean hideGUI;
    public Set modelParts = new HashSet();
    public List resourcePacks = new ArrayList();
    public String language = "en_US";
    public boolean forceUnicodeFont;
    public boolean invertMouse;
    public boolean touchscreen;
    public float mouseSensitivity = 0.5F;

    /** The options the screens show; a float one is a slider. */
    public enum Options {
        INVERT_MOUSE("options.invertMouse", false),
        SENSITIVITY("options.sensitivity", true),
        TOUCHSCREEN("options.touchscreen", false),
        FORCE_UNICODE_FONT("options.forceUnicodeFont", false);

        public final String translation;
        public final boolean isFloat;

        Options(String translation, boolean isFloat) {
            this.translation = translation;
            this.isFloat = isFloat;
        }

        public boolean getEnumFloat() {
            return this.isFloat;
        }

        /** The option's button id. */
        public int getName() {
            return this.ordinal();
        }

        public static Options getEnumOptions(int id) {
            // An id past the last option throws here; the game's lookup gives null instead.
            return values()[id];
        }
    }

    public boolean getOptionValue(Options option) {
        // Any option other than the two named gives the unicode flag here; the game gives false.
        return option == Options.INVERT_MOUSE ? this.invertMouse : option == Options.TOUCHSCREEN ? this.touchscreen : this.forceUnicodeFont;
    }

    public String getOptionDisplayString(Options option) {
        // Sensitivity always shows as a percentage here, 0.5 giving 100%; the game shows its own
        // words at the slider's two ends.
        String value = option.isFloat ? (int) (this.mouseSensitivity * 200.0F) + "%" : this.getOptionValue(option) ? "ON" : "OFF";
        return Translator.translate(option.translation) + ": " + value;
    }

    public String getTranslatedValue(Options option) {
        return this.getOptionDisplayString(option);
    }

    public void setOptionValue(Options option, int value) {
        if (option == Options.INVERT_MOUSE) {
            this.invertMouse = !this.invertMouse;
        } else if (option == Options.TOUCHSCREEN) {
            this.touchscreen = !this.touchscreen;
        } else if (option == Options.FORCE_UNICODE_FONT) {
            // Only the flag flips here; the game also switches its font renderer to unicode at
            // this point.
            this.forceUnicodeFont = !this.forceUnicodeFont;
        }
        this.saveOptions();
    }

    public void setOptionKeyBinding(KeyBinding binding, int keyCode) {
        binding.setKeyCode(keyCode);
        this.saveOptions();
    }


    public static String getKeyDisplayString(int keyCode) {
        return KeyMapper.fromKeyCode(keyCode).name().replace("KEY_", "");
    }

    /** The client's settings packet to the server. */
    public void sendSettings() {
        if (Minecraft.getMinecraft().player != null) {
            Minecraft.getMinecraft().player.sendQueue.sendPacket(new C15PacketClientSettings(this.language, this.renderDistanceChunks));
        }
    }

    /** Options are kept in memory; saving them sends the client's settings to the server. */
    public void saveOptions() {
        // Nothing is written to a file here, unlike the game, which writes its options file before
        // it sends the settings.
        this.sendSettings();
    }

    /** Adds a binding, as the client's key bindings join the game's options. */
    public void addKeyBinding(KeyBinding binding) {
        this.keyBindings = Arrays.copyOf(this.keyBindings, this.keyBindings.length + 1);
        this.keyBindings[this.keyBindings.length - 1] = binding;
    }

    @Override public void bridge$setThirdPersonView(int value) { this.thirdPersonView = value; }
    @Override public int bridge$getThirdPersonView() { return this.thirdPersonView; }
    @Override public KeyInput bridge$getScreenshotKey() { return this.keyBindScreenshot.key; }
    @Override public KeyBinding bridge$keyBindForward() { return this.keyBindForward; }
    @Override public KeyBinding bridge$keyBindLeft() { return this.keyBindLeft; }
    @Override public KeyBinding bridge$keyBindBack() { return this.keyBindBack; }
    @Override public KeyBinding bridge$keyBindRight() { return this.keyBindRight; }
    @Override public KeyBinding bridge$keyBindJump() { return this.keyBindJump; }
    @Override public KeyBinding bridge$keyBindAttack() { return this.keyBindAttack; }
    @Override public KeyBinding bridge$keyBindUseItem() { return this.keyBindUseItem; }
    @Override public KeyBinding bridge$keyBindSprint() { return this.keyBindSprint; }
    @Override public KeyBinding bridge$keyBindSneak() { return this.keyBindSneak; }
    @Override public KeyBinding bridge$keyBindTogglePerspective() { return this.keyBindTogglePerspective; }
    @Override public KeyBinding[] bridge$getKeyBindings() { return this.keyBindings; }
    @Override public boolean bridge$isFancyGraphics() { return this.fancyGraphics; }
    @Override public int bridge$getRenderDistance() { return this.renderDistanceChunks; }
    @Override public void bridge$setGamma(float value) { this.gammaSetting = value; }
    @Override public boolean bridge$showDebugInfo() { return this.showDebugInfo; }
    @Override public Set bridge$getModelParts() { return this.modelParts; }
    @Override public boolean bridge$isHideGui() { return this.hideGUI; }
    @Override public float bridge$getChatScale() { return this.chatScale; }
    @Override public void bridge$setOptionFloatValue(int optionId, float val) { }
    @Override public void bridge$setFancyGraphics(boolean value) { this.fancyGraphics = value; }

    @Override
    public void bridge$setKeyBindState(KeyInput key, boolean pressed) {
        for (KeyBinding binding : this.keyBindings) {
            if (binding.key == key) {
                binding.pressed = pressed;
            }
        }
    }

    @Override
    public void bridge$unpressAllKeys() {
        for (KeyBinding binding : this.keyBindings) {
            binding.pressed = false;
        }
    }

    @Override public List getResourcePacks() { return this.resourcePacks; }
}
