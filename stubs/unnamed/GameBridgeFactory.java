// Stand-in for the game-side factory the mod's hooks provide: builds game objects (screens, resource locations) for the mod.
package unnamed;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeFactory;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.GuiSlotBridge;
import lunar.screen.ScreenBridge;

public class GameBridgeFactory implements BridgeFactory {
    @Override
    public GuiScreenBridge initCustomScreen(GuiSlotBridge screen) {
        return new ScreenBridge(screen);
    }

    @Override
    public ResourceLocationBridge initResourceLocation(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }
}
