/*
 * Builds the flag texture id when the class loads; setBridge must have run first or class
 * initialisation fails.
 */
package lunar.config;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;

/**
 * Textures the client draws on game screens.
 */
public class GuiTexture {
    public static final ResourceLocationBridge LANGUAGE_FLAG = BridgeAccess.getBridge().initResourceLocation("lunar", "icons/language-flag.png");
}
