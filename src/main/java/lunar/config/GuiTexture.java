package lunar.config;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.CryptoProvider;

/**
 * Textures the client draws on game screens.
 */
public class GuiTexture {
    public static final ResourceLocationBridge LANGUAGE_FLAG = CryptoProvider.getBridge().initResourceLocation("lunar", "icons/language-flag.png");
}
