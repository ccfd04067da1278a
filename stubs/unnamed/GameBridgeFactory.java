// Stand-in for the game-side factory the mod's hooks provide: builds game objects (screens, resource locations, key bindings, chat text, boxes) for the mod and draws through the game's GL state.
package unnamed;

import lunar.bridge.ChatMessage;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeFactory;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.GuiSlotBridge;
import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;
import lunar.render9.GlStateBridge;
import lunar.screen.ScreenBridge;

public class GameBridgeFactory extends GlStateBridge implements BridgeFactory {
    @Override
    public GuiScreenBridge initCustomScreen(GuiSlotBridge screen) {
        return new ScreenBridge(screen);
    }

    @Override
    public ResourceLocationBridge initResourceLocation(String namespace, String path) {
        return new ResourceLocation(namespace, path);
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
    public ItemStack initItemStack(lunar.item.ItemAccess item) {
        return new ItemStack((Item) item, 1, 0);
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
