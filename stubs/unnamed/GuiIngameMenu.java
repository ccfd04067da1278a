// Stand-in for the game's pause menu: Back to Game, Options and Disconnect; the client hears a disconnect first and may cancel it.
package unnamed;

import lunar.event.EventBus;
import lunar.session.DisconnectRequestEvent;

public class GuiIngameMenu extends GuiScreen {
    @Override
    public void initGui() {
        this.buttonList.add(new GuiButton(4, this.width / 2 - 100, this.height / 4 + 24 - 16, Translator.translate("menu.returnToGame")));
        this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96 - 16, Translator.translate("menu.options")));
        this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 120 - 16, Translator.translate("menu.disconnect")));
    }

    @Override
    public void actionPerformed(GuiButton button) {
        if (button.id == 0) {
            this.mc.displayGuiScreen(new GuiOptions(this, this.mc.gameSettings));
        } else if (button.id == 1) {
            DisconnectRequestEvent disconnect = new DisconnectRequestEvent();
            EventBus.getInstance().post(disconnect);
            if (!disconnect.isCancelled()) {
                this.mc.disconnect();
            }
        } else if (button.id == 4) {
            // This only closes the screen; the game also hands focus back to the world with
            // setIngameFocus.
            this.mc.displayGuiScreen(null);
        }
    }
}
