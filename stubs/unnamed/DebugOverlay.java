// Stand-in for the part of the game's renderer that draws the open screen: a screen that throws while drawing gets a crash report of the screen's details.
package unnamed;

import lunar.client.ScaledResolution;
import org.lwjgl.input.Mouse;

public class DebugOverlay {
    public final Minecraft game;

    public DebugOverlay(Minecraft game) {
        this.game = game;
    }

    public static Minecraft getGame(DebugOverlay overlay) {
        return overlay.game;
    }

    public void drawScreen(ScaledResolution resolution, int mouseX, int mouseY) {
        try {
            // Partial ticks are always 0 here, unlike the game.
            this.game.currentScreen.bridge$drawScreen(mouseX, mouseY, 0.0F);
        } catch (RuntimeException e) {
            CoordinateOverlay report = new CoordinateOverlay("Screen render details: " + e);
            report.addDetail("Screen name", new DebugOverlay$2(this));
            report.addDetail("Mouse location", new DebugOverlay$3(this, mouseX, mouseY));
            report.addDetail("Screen size", new DebugOverlay$4(this, new unnamed.ScaledResolution(this.game)));
            if (this.game.thePlayer != null) {
                report.addLocation("Player location", this.game.thePlayer.bridge$getPosX(), this.game.thePlayer.bridge$getPosY(), this.game.thePlayer.bridge$getPosZ());
            }
            // The report is printed and drawing goes on; the game throws it and crashes.
            report.print();
        }
    }
}
