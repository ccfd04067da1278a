/*
 * Guards leaving a listed server: a disconnect request or a /server, /servers or /hub command is
 * held back until the player confirms on a CompetitiveDisconnectScreen. The redirecting flag links
 * onChatCommand and onScreenOpen. It is set when a command is held, consumed when the confirmed
 * command is resent, and cleared if any other screen opens first, so the next attempt is
 * intercepted again. The rule starts enabled only when Listing reports the server as listed.
 */
package lunar.servers;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.command.ChatCommand;
import lunar.competitive.CompetitiveDisconnectScreen;
import lunar.event.EventBus;
import lunar.feature.ElementConfig;
import lunar.hud.ModuleEnvironment;
import lunar.hud4.MainMenuScreen;
import lunar.listing.Listing;
import lunar.network2.ServerInfoBridge;
import lunar.rules.ServerRule;
import lunar.session.DisconnectEvent;
import lunar.session.DisconnectRequestEvent;
import lunar.wrapper.ScreenOpenEvent;

public class HubServerRule extends ServerRule {

    public final String SERVER_PATH = "/server";
    public final String SERVERS_PATH = "/servers";
    public final String HUB_PATH = "/hub";

    public boolean redirecting;

    public HubServerRule(ServerInfoBridge server) {
        super(server, Listing.isListed(server));
        registerListener(ScreenOpenEvent.class, this::onScreenOpen);
        registerListener(ChatCommand.class, this::onChatCommand);
        registerListener(DisconnectRequestEvent.class, this::onDisconnect);
    }

    /**
     * The request is always cancelled here, so disconnecting only happens through the confirmation
     * callback.
     */
    public void onDisconnect(DisconnectRequestEvent session) {
        session.cancel();
        // On confirm, DisconnectEvent is posted before the connection is closed and the world
        // unloaded, then the main menu is shown.
        ClientUtils.getMinecraft().bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new CompetitiveDisconnectScreen(ClientUtils.getMinecraft().bridge$getCurrentScreen(), () -> {
            EventBus.getInstance().post(new DisconnectEvent());
            ClientUtils.getNetHandler().bridge$quit();
            minecraft.bridge$loadWorld(null);
            minecraft.bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new MainMenuScreen()));
        })));
    }

    public void onChatCommand(ChatCommand command) {
        // Only these three commands are guarded; any other chat command passes through untouched.
        if (command.isCommand(SERVER_PATH) || command.isCommand(SERVERS_PATH) || command.isCommand(HUB_PATH)) {
            // the command re-sent from the confirmation screen is let through once
            if (redirecting) {
                redirecting = false;
            } else {
                // Cancel first and set the flag before opening the screen, so the single resend
                // from the callback is recognised and allowed.
                command.cancel();

                redirecting = true;

                ClientUtils.getMinecraft().bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new CompetitiveDisconnectScreen(ClientUtils.getMinecraft().bridge$getCurrentScreen(), () -> {
                    // Resent before the screen closes: onScreenOpen clears redirecting for any
                    // value other than this screen, null included, which would cancel this command
                    // again.
                    ClientUtils.getPlayer().bridge$sendChatMessage(command.getText());
                    ClientUtils.getMinecraft().bridge$displayScreen(null);
                })));
            }
        }
    }

    public void onScreenOpen(ScreenOpenEvent holder) {
        // Opening the confirmation screen itself keeps the flag set; backing out to any other
        // screen drops it, so an unconfirmed command never slips through later.
        if (redirecting && !(holder.getValue() != null && holder.getValue().isScreenOf(CompetitiveDisconnectScreen.class))) {
            redirecting = false;
        }
    }

    @Override
    public Predicate createPredicate() {
        // The rule applies to whatever servers Listing marks as listed.
        return Listing::isListed;
    }

    @Override
    public List getBaseSettings() {
        return Collections.emptyList();
    }

    @Override
    public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) { }

    @Override
    public ElementConfig getConfig() {
        // Registered under the "comp_warn" id with the NONE environment.
        return new ElementConfig("comp_warn", Collections.singletonList(ModuleEnvironment.NONE));
    }
}
