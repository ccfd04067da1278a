package lunar.bridge3;

import lunar.bridge.ResourceLocationBridge;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.GuiSlotBridge;

/**
 * Builds game objects for the client; the game registers it through CryptoProvider.
 */
public interface BridgeFactory {
   GuiScreenBridge initCustomScreen(GuiSlotBridge screen);

   ResourceLocationBridge initResourceLocation(String namespace, String path);
}
