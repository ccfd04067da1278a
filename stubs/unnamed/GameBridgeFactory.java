// Stand-in for the game-side factory the mod's hooks provide: builds game objects (screens, resource locations, key bindings, chat text, boxes) for the mod and draws through the game's GL state.
package unnamed;

import lunar.bridge.ChatMessage;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge.UvRenderable;
import lunar.bridge3.BridgeFactory;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.GuiSlotBridge;
import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;
import lunar.render2.RenderHooks;
import lunar.render9.GlStateBridge;
import lunar.screen.ScreenBridge;

public class GameBridgeFactory extends GlStateBridge implements BridgeFactory {
    public int nextTextureId = 1;

    /** GL texture names: a new one each call; without GL nothing is uploaded or deleted. */
    @Override
    public int bridge$glGenTextures() {
        return this.nextTextureId++;
    }

    @Override
    public void bridge$uploadTextureImage(int textureId, java.awt.image.BufferedImage image) {
    }

    @Override
    public void bridge$deleteTexture(int textureId) {
    }

    @Override
    public GuiScreenBridge initCustomScreen(GuiSlotBridge screen) {
        return new ScreenBridge(screen);
    }

    @Override
    public ResourceLocationBridge initResourceLocation(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    @Override
    public ResourceLocationBridge initResourceLocation(String location) {
        return new ResourceLocation(location);
    }

    @Override
    public UvRenderable initModelCloak(int frames, int textureWidth, int textureHeight) {
        return new ModelCloak(frames, textureWidth, textureHeight);
    }

    /** The skeletal wings' drawing: binds the wings' texture, then draws their model (nothing without GL). */
    @Override
    public RenderHooks initSkeletalWings() {
        return new RenderHooks() {
            @Override
            public void renderLegacy(float scale, float unit, ResourceLocationBridge texture) {
                Minecraft.getMinecraft().bridge$getTextureManager().bridge$bindTexture(texture);
            }
        };
    }

    /** A new game key binding, added to the game's options as the game's registry does. */
    @Override
    public lunar.J.KeyBinding initKeyBinding(String description, int keyCode, String category) {
        KeyBinding binding = new KeyBinding(description, KeyMapper.fromKeyCode(keyCode), category);
        Minecraft.getMinecraft().gameSettings.addKeyBinding(binding);
        return binding;
    }

    @Override
    public KeyInput getKeyByName(String name) {
        try {
            return KeyInput.valueOf(name);
        } catch (IllegalArgumentException e) {
            return KeyInput.KEY_NONE;
        }
    }

    @Override
    public ChatMessage initChatText(String text) {
        return new TextComponent(text);
    }

    @Override
    public AxisAlignedBB initBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
