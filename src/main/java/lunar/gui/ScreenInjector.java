/*
 * Registers, in its constructor, a ScreenOpenEvent consumer. When no screen is requested outside a
 * world, the consumer shows the main menu instead; otherwise it hands activity from the outgoing
 * custom UI to the incoming one. Each UI is found by unwrapping a CustomScreenHolder whose custom
 * screen is a DrawUtil.
 */
package lunar.gui;

import java.util.function.Consumer;

import lunar.client.ClientUtils;
import lunar.event.EventBus;
import lunar.event.EventSubscriber;
import lunar.wrapper.ScreenOpenEvent;
import lunar.gui2.CustomScreenHolder;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.GuiSlotBridge;
import lunar.logging.ModLogger;
import lunar.hud4.MainMenuScreen;
import lunar.bridge3.BridgeAccess;

/**
 * Subscribes once, on construction, to ScreenOpenEvent events on the shared event bus.
 */
public class ScreenInjector implements EventSubscriber {
    public ScreenInjector() {
        ModLogger.log("LCUI TOP");
        EventBus eventBus = EventBus.getInstance();
        eventBus.addConsumer(ScreenOpenEvent.class, (Consumer<ScreenOpenEvent>) holder -> {
            // No screen requested and no world loaded: show the main menu instead
            if (holder.getValue() == null && ClientUtils.getWorld() == null) {
                // The event is marked cancelled before the main menu is displayed in its place.
                holder.setCancelled(true);
                ClientUtils.getMinecraft().bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new MainMenuScreen()));
            } else {
                DrawUtil currentUi = null;
                DrawUtil nextUi = null;
                GuiScreenBridge currentScreen = ClientUtils.getMinecraft().bridge$getCurrentScreen();
                GuiScreenBridge nextScreen = holder.getValue();
                GuiSlotBridge currentCustomScreen = null;
                // A screen that is not a holder, or a holder whose custom screen is not a
                // DrawUtil, leaves its UI null, and that UI's step below is skipped.
                if (currentScreen instanceof CustomScreenHolder) {
                    currentCustomScreen = ((CustomScreenHolder) currentScreen).getCustomScreen();
                    if (currentCustomScreen instanceof DrawUtil) {
                        currentUi = (DrawUtil) currentCustomScreen;
                    }
                }

                GuiSlotBridge nextCustomScreen = null;
                if (nextScreen instanceof CustomScreenHolder) {
                    nextCustomScreen = ((CustomScreenHolder) nextScreen).getCustomScreen();
                    if (nextCustomScreen instanceof DrawUtil) {
                        nextUi = (DrawUtil) nextCustomScreen;
                    }
                }

                // The outgoing UI is marked inactive and passes its root font renderer on, so both
                // UIs draw text with the same renderer.
                if (currentUi != null) {
                    currentUi.setActive(false);
                    if (nextUi != null) {
                        nextUi.fontRenderer = currentUi.getRoot().getFontRenderer();
                    }
                }

                // Activation runs after deactivation, so if the current and next UI are the same
                // object, it ends up active.
                if (nextUi != null) {
                    nextUi.setActive(true);
                }

            }
        });
        ModLogger.log("LCUI BOT");
    }
}
