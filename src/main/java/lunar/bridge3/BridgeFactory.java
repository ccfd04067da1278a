package lunar.bridge3;

import lunar.J.KeyBinding;
import lunar.bridge.ChatMessage;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge.Wall;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.GuiSlotBridge;
import lunar.item.ItemAccess;
import lunar.item.ItemStack;
import lunar.keybind.KeyInput;
import lunar.util.GlStateBridge;

/**
 * Builds game objects for the client and draws through the game's GL state; the game registers it
 * through CryptoProvider.
 */
public interface BridgeFactory extends GlStateBridge {
   GuiScreenBridge initCustomScreen(GuiSlotBridge screen);

   ResourceLocationBridge initResourceLocation(String namespace, String path);

   KeyBinding initKeyBinding(String description, int keyCode, String category);

   KeyInput getKeyByName(String name);

   ChatMessage initChatText(String text);

   ItemStack initItemStack(ItemAccess item);

   Wall initBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
}
