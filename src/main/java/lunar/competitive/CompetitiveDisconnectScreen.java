/*
 * Shows a centred warning panel about leaving a competitive match, with a header whose colour
 * comes from a tween and two stacked buttons. initGui lays out the buttons and resets the colour
 * phase; drawScreen then runs each frame, toggling that phase, painting the panel and text, and
 * drawing both buttons. mouseClicked sends a click on cancel back to the parent screen and a click
 * on understood to the supplied callback.
 */
package lunar.competitive;

import com.google.common.collect.ImmutableList;

import java.util.List;

import lunar.animation.ColorTween;
import lunar.client.ClientUtils;
import lunar.scroll.LabelButton;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui2.GuiScreenBridge;
import lunar.keybind.KeyInput;

public class CompetitiveDisconnectScreen extends DrawUtil {

    public LabelButton cancelButton;
    public LabelButton understoodButton;
    public ColorTween colorTween;
    /**
     * Run when understood is clicked; this screen does not switch away by itself, so any
     * navigation after confirming is left to this callback.
     */
    public final Runnable onConfirm;
    /**
     * Phase flag passed to colorTween.getColor; it is toggled in drawScreen and does not record
     * whether the user confirmed.
     */
    public boolean confirmEnabled;
    public GuiScreenBridge parentScreen;

    public CompetitiveDisconnectScreen(GuiScreenBridge parentScreen, Runnable onConfirm) {
        this.parentScreen = parentScreen;
        this.colorTween = new ColorTween(2000L, -1, -52429);
        this.cancelButton = new LabelButton(null, "cancel");
        this.understoodButton = new LabelButton(null, "understood");
        this.onConfirm = onConfirm;
    }

    @Override
    public List getExtraButtons() {
        // No extra buttons; the two label buttons are drawn and hit-tested directly by this class.
        return ImmutableList.of();
    }

    @Override
    public void initGui() {
        // Runs on every init, so the header colour phase restarts at true and cancel is
        // preselected each time.
        this.confirmEnabled = true;
        float buttonWidth = 200;
        float middle = getScreenWidth() / 2f;
        float top = getScreenHeight() / 2f - 50;
        // Both buttons are 200 wide and centred; on a 480x270 screen top is 85, so understood sits
        // at (140, 140) and cancel at (140, 162), leaving a 6-pixel gap between the 16-high
        // buttons.
        this.understoodButton.setBounds(middle - buttonWidth / 2f, top + 55, buttonWidth, 16);
        this.cancelButton.setBounds(middle - buttonWidth / 2f, top + 77, buttonWidth, 16);
        this.cancelButton.setSelected(true);
    }

    @Override
    public void drawScreen(float mouseX, float mouseY) {
        // Flip the warning header colour each time the tween completes
        if (confirmEnabled && colorTween.isFinished()) {
            confirmEnabled = false;
        } else if (!confirmEnabled && colorTween.isFinished()) {
            confirmEnabled = true;
        }

        float width = 320;
        float height = 114;
        float x = getScreenWidth() / 2f - width / 2f;
        // The 320x114 panel: on 480x270 it spans x 80 to 400 and y 75 to 189, enclosing both
        // buttons; the thin line at y+24 divides the 23-high header strip from the body.
        float y = getScreenHeight() / 2f - 60;

        drawRect(x, y + 25 - 1, width, 0.5f, 0x20FFFFFF);
        drawRoundedRect(x, y + 1, width, 24 - 1, 5, 0x25000000);
        drawRect(x - 1, y, width + 2, height, 4, 0x40000000);
        drawRect(x, y + 1, width, height - 2, 3, 0x20FFFFFF);
        drawShadow(x, y + 1, width, height - 2, 5, 0x80000000);

        float middle = getScreenWidth() / 2f;
        // Six below the panel top, so the header text lies in the strip and the two body lines
        // fall 30 and 40 pixels lower.
        float top = getScreenHeight() / 2f - 54;
        Fonts.getHeaderFont().drawCenteredString(get("warning"), middle, top, colorTween.getColor(confirmEnabled));
        Fonts.getBodyFont().drawCenteredString(get("leavingPenalties"), middle, top + 30, 0xFFFFFFFF);
        Fonts.getBodyFont().drawCenteredString(get("suspended"), middle, top + 40, 0xFFFFFFFF);

        this.cancelButton.draw(mouseX, mouseY, true);
        this.understoodButton.draw(mouseX, mouseY, true);
    }

    @Override
    public String getLanguagePath() {
        // Adds a fixed segment to the inherited path, so a base path P becomes
        // P.competitiveDisconnect.
        return super.getLanguagePath() + ".competitiveDisconnect";
    }

    @Override
    public void mouseClicked(float mouseX, float mouseY, int mouseButton) {
        // The mouse button is not checked, so any button activates; cancel is tested first, though
        // the bounds set in initGui do not overlap.
        if (this.cancelButton.isMouseOver(mouseX, mouseY)) {
            DrawUtil.playButtonSound();
            ClientUtils.getMinecraft().bridge$displayScreen(this.parentScreen);
        } else if (this.understoodButton.isMouseOver(mouseX, mouseY)) {
            DrawUtil.playButtonSound();
            this.onConfirm.run();
        }
    }

    @Override
    public void mouseReleased(float mouseX, float mouseY, int state) {

    }

    @Override
    public void keyTyped(char character, KeyInput keyInput) {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onDestroy() {

    }
}
