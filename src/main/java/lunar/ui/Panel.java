/*
 * Builds one ExitButton per account at construction and stacks them down the left side in
 * setBounds. Drawing and presses are forwarded to the rows, and the overlay takes the space to
 * their right. An account added later gets no row until a new Panel is built.
 */
package lunar.ui;

import java.util.ArrayList;
import java.util.List;

import lunar.account.Account;
import lunar.core.Audio;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.scroll.ColoredLabel;

/**
 * The account panel: one row per account; widened to menuWidth it shows its menu beside the rows.
 */
public class Panel extends Widget {
    public static final float ROW_WIDTH = 100.0F;
    public static final float ROW_HEIGHT = 16.0F;
    public final List<ExitButton> rows = new ArrayList<>();
    public final Widget overlay = new ColoredLabel(this, "");
    public float menuWidth = 160.0F;

    public Panel(Widget parent) {
        super(parent);
        for (Account account : Audio.getInstance().getAccountManager().getItems().values()) {
            this.rows.add(new ExitButton(this, account));
        }
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        // Row i sits i * 16 below the top, so the third row starts at y + 32; every row is 100
        // wide, whatever the panel's width.
        for (int i = 0; i < this.rows.size(); i++) {
            this.rows.get(i).setBounds(x, y + i * ROW_HEIGHT, ROW_WIDTH, ROW_HEIGHT);
        }
        // With width 260, the overlay spans x + 100 to x + 260, which is 160 wide.
        this.overlay.setBounds(x + ROW_WIDTH, y, width - ROW_WIDTH, height);
    }

    @Override
    public void draw() {
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        for (ExitButton row : this.rows) {
            row.draw(mouseX, mouseY, hovered);
        }
    }

    @Override
    public boolean mousePressed(float mouseX, float mouseY, int button) {
        for (ExitButton row : this.rows) {
            // The first row that accepts the press ends the loop, so later rows never see it.
            if (row.mousePressed(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void keyTyped(char character, KeyInput key) {
    }

    @Override
    public void destroy() {
    }
}
