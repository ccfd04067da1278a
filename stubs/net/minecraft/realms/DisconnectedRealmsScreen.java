// Stand-in for the game's realms disconnected screen: shown through a plain disconnected screen.
package net.minecraft.realms;

import unnamed.ChatComponent;
import unnamed.GuiDisconnected;
import unnamed.GuiMainMenu;
import unnamed.GuiScreen;

public class DisconnectedRealmsScreen {
    public final Object lastScreen;
    public final String reasonKey;
    public final ChatComponent reason;

    public DisconnectedRealmsScreen(Object lastScreen, String reasonKey, ChatComponent reason) {
        this.lastScreen = lastScreen;
        this.reasonKey = reasonKey;
        this.reason = reason;
    }

    /**
     * Back leads to a main menu; the game returns to lastScreen.
     */
    public GuiScreen getProxy() {
        return new GuiDisconnected(new GuiMainMenu(), this.reasonKey, this.reason);
    }
}
