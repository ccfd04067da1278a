/*
 * Generic confirm dialog: a centred warning panel with a tweened header colour, two body lines,
 * and cancel and understood buttons whose clicks reach a callback as false or true. Its text keys
 * are read under a path built from the language key given at construction, so one class can serve
 * several dialogs. initGui positions the buttons and resets the colour phase before drawScreen
 * runs each frame.
 */
package lunar.confirm;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Consumer;

import lunar.animation.ColorTween;
import lunar.scroll.LabelButton;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.keybind.KeyInput;

public class ConfirmScreen extends DrawUtil {

    public LabelButton cancelButton;
    public LabelButton understoodButton;
    public ColorTween colorTween;
    /**
     * Receives a Boolean, false for cancel and true for understood; the dialog does not close
     * itself, so the callback decides which screen follows.
     */
    public final Consumer callback;
    /**
     * Appended to the inherited language path; a null key yields the segment null through string
     * concatenation.
     */
    public String languageKey;
    public boolean confirmEnabled;

    public ConfirmScreen(String languageKey, Consumer callback) {
        this.languageKey = languageKey;
        this.colorTween = new ColorTween(2000L, -1, -52429);
        this.cancelButton = new LabelButton(null, "cancel");
        this.understoodButton = new LabelButton(null, "understood");
        this.callback = callback;
    }

    @Override
    public List getExtraButtons() {
        return ImmutableList.of();
    }

    @Override
    public void initGui() {
        // Reset on every init so the header colour phase starts at true, with cancel preselected.
        this.confirmEnabled = true;
        float buttonWidth = 200;
        float middle = getScreenWidth() / 2f;
        float top = getScreenHeight() / 2f - 50;
        // On a 640x360 screen middle is 320 and top 130, so the 200-wide understood button is at
        // (220, 185) and cancel at (220, 207).
        this.understoodButton.setBounds(middle - buttonWidth / 2f, top + 55, buttonWidth, 16);
        this.cancelButton.setBounds(middle - buttonWidth / 2f, top + 77, buttonWidth, 16);
        this.cancelButton.setSelected(true);
    }

    @Override
    public void drawScreen(float mouseX, float mouseY) {
        // Flip the warning header colour each time the tween completes
        if (confirmEnabled && this.colorTween.isFinished()) {
            this.confirmEnabled = false;
        } else if (!confirmEnabled && this.colorTween.isFinished()) {
            this.confirmEnabled = true;
        }

        float width = 320;
        float height = 114;
        float x = getScreenWidth() / 2f - width / 2f;
        // On 640x360 the 320x114 panel runs from x 160 to 480 and y 120 to 234, around both
        // buttons.
        float y = getScreenHeight() / 2f - 60;

        drawRect(x, y + 25 - 1, width, 0.5f, 0x20FFFFFF);
        drawRoundedRect(x, y + 1, width, 24 - 1, 5, 0x25000000);
        drawRect(x - 1, y, width + 2, height, 4, 0x40000000);
        drawRect(x, y + 1, width, height - 2, 3, 0x20FFFFFF);
        drawShadow(x, y + 1, width, height - 2, 5, 0x80000000);

        float middle = getScreenWidth() / 2f;
        // Six below the panel top, inside the 23-high strip above the divider at y+24; lineOne and
        // lineTwo sit 30 and 40 pixels lower.
        float top = getScreenHeight() / 2f - 54;
        Fonts.getHeaderFont().drawCenteredString(get("warning"), middle, top, this.colorTween.getColor(confirmEnabled));
        Fonts.getBodyFont().drawCenteredString(get("lineOne"), middle, top + 30, 0xFFFFFFFF);
        Fonts.getBodyFont().drawCenteredString(get("lineTwo"), middle, top + 40, 0xFFFFFFFF);

        this.cancelButton.draw(mouseX, mouseY, true);
        this.understoodButton.draw(mouseX, mouseY, true);
    }

    @Override
    public String getLanguagePath() {
        // With key K, a base path P becomes P.K.
        return super.getLanguagePath() + "." + this.languageKey;
    }

    @Override
    public void mouseClicked(float mouseX, float mouseY, int mouseButton) {
        // Any mouse button triggers; the button bounds do not overlap, so at most one branch
        // applies and clicks elsewhere do nothing.
        if (this.cancelButton.isMouseOver(mouseX, mouseY)) {
            DrawUtil.playButtonSound();
            // Autoboxed to Boolean for the raw Consumer.
            this.callback.accept(false);
        } else if (this.understoodButton.isMouseOver(mouseX, mouseY)) {
            DrawUtil.playButtonSound();
            this.callback.accept(true);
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
