/*
 * Draws one account's row inside a Panel: a rounded background and outline, the account's head and
 * its profile name, plus a small exit icon slot placed at the right edge. Each draw picks the
 * palette from the account state: index 0 of both colour arrays when the account has a session and
 * is online, index 1 otherwise. The row's press listener checks the panel overlay first, then the
 * exit icon, then the row itself. The icon's own listener shrinks the parent by 16 when the
 * account manager reports the account valid.
 */
package lunar.ui;

import lunar.account.Account;
import lunar.account.AccountType;
import lunar.animation.ColorTween;
import lunar.animation.EaseInOutQuad;
import lunar.bridge3.BridgeAccess;
import lunar.core.Audio;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.scroll.ItemSlot;

public class ExitButton extends Widget {

    public final Account account;
    /**
     * Started lazily on the first draw; every alpha below is multiplied by its value, so the whole
     * row fades in over 500 ms.
     */
    public final EaseInOutQuad fadeTimer = new EaseInOutQuad(500L);
    public ItemSlot exitButton = new ItemSlot(this,
            BridgeAccess.getBridge().initResourceLocation("lunar", "icons/exit-17x17-small.png"));

    /**
     * Each draw asks getColor with the row-hover test, so the chosen tween follows the mouse.
     */
    public final ColorTween[] hoverColors = {
            new ColorTween(0x20FFFFFF, 0x45FFFFFF),
            new ColorTween(0x30AA2020, 0x80AA2020)
    };

    /**
     * The index 0 pair has equal endpoints, so an online row's outline does not change on hover.
     */
    public final ColorTween[] outlineColors = {
            new ColorTween(200L, 0x20FFFFFF, 0x20FFFFFF),
            new ColorTween(200L, 0x1AAA3030, 0x50AA3030)
    };

    /**
     * Passed as the last two corner flags of every rounded-rect call; changed only through
     * setHovered.
     */
    public boolean hovered;

    public ExitButton(Panel parent, Account account) {
        super(parent);
        this.account = account;

        this.exitButton.setVisible(false);
        this.exitButton.setActive(true);
        this.exitButton.setBaseColor(new ColorTween(0x50FFFFFF, 0x99FF3030));
        // Returns false for clicks outside this row; when it returns true the parent loses 16 in
        // height, e.g. 80 becomes 64.
        this.exitButton.setPressListener((mouseX, mouseY, mouseButton) -> {
            if (!contains(mouseX, mouseY)) {
                return false;
            }
            boolean valid = Audio.getInstance().getAccountManager().isValid(account);
            if (valid) {
                parent.setBounds(parent.getX(), parent.getY(), parent.getWidth(), parent.getHeight() - 16.0F);
            }
            return valid;
        });
        // the subclass installs its own press handling
        if (!(this instanceof CustomExitButton)) {
            setPressListener((mouseX, mouseY, mouseButton) -> {
                // The overlay has priority, so a click over it never reaches the icon or the row.
                if (parent.overlay.contains(mouseX, mouseY)) {
                    return false;
                }
                // Checked before the row test because setBounds places the icon inside the row, so
                // both contains calls would match.
                if (exitButton.contains(mouseX, mouseY)) {
                    return exitButton.mousePressed(mouseX, mouseY, mouseButton);
                }
                if (contains(mouseX, mouseY)) {
                    // Only a selected, online account with a session resizes the panel to
                    // menuWidth; any other row click opens a RealmsScreen showing the
                    // invalid-session status for 10000 ms, with the token prefilled only for
                    // MOJANG accounts.
                    if (account.getSession() != null && account.isOnline() && Audio.getInstance().getAccountManager().isSelected(account)) {
                        DrawUtil.playClickSound();
                        parent.setBounds(parent.getX(), parent.getY(), parent.menuWidth, parent.getHeight());
                    } else {
                        RealmsScreen screen;
                        // The assignment inside the call keeps a reference for the token and
                        // message calls that follow.
                        super.minecraft.bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(screen = new RealmsScreen()));
                        if (account.getType() == AccountType.MOJANG) {
                            screen.getTokenField().setText(account.getAccessToken());
                        }
                        screen.show(get("invalidSessionStatus"), 10000L);
                    }
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void draw() {
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);

        float buttonSize = 10.0F;
        // Centers a 10-unit square 12 units in from the right edge: for x=0, y=0, width=100,
        // height=20 it spans x 88 to 98 and y 5 to 15.
        this.exitButton.setBounds(x + width - buttonSize / 2.0F - 7.0F, y + height / 2.0F - buttonSize / 2.0F, buttonSize, buttonSize);
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean visible) {
        if (!fadeTimer.isStarted())
            fadeTimer.start();

        if (account.getSession() != null && account.isOnline()) {
            // The exit icon is excluded from the hover test here so hovering it leaves the row
            // unlit; the offline branch does not exclude it.
            int outlineColor = this.outlineColors[0].getColor(this.contains(mouseX, mouseY) && visible && !((Panel) this.parent).overlay.contains(mouseX, mouseY) && !this.exitButton.contains(mouseX, mouseY));
            int colorRGB = this.hoverColors[0].getColor(this.contains(mouseX, mouseY) && visible && !((Panel) this.parent).overlay.contains(mouseX, mouseY) && !this.exitButton.contains(mouseX, mouseY));

            BridgeAccess.getBridge().bridge$color(1.0F, 1.0F, 1.0F, 0.7F * this.fadeTimer.getValue());
            DrawUtil.drawRoundedRect(this.x, this.y, width, height, 4.0F, colorRGB, false, false, hovered, hovered);
            DrawUtil.drawRoundedRectOutline(this.x, this.y + 1.0F, width, height - 1.0F, 4.5F, outlineColor, false, false, hovered, hovered);

            BridgeAccess.getBridge().bridge$color(1.0F, 1.0F, 1.0F, 1.0F * this.fadeTimer.getValue());
            DrawUtil.drawHead(account.getHead(), 6.0F, this.x + 2.0F, this.y + 2.0F);

            BridgeAccess.getBridge().bridge$color(1.0F, 1.0F, 1.0F, 0.7F * this.fadeTimer.getValue());
            Fonts.getFont().drawString(this.account.getProfile().getName(), this.x + this.width / 2.0F, this.y + this.height / 2.0F - Fonts.getFont().getHeight() / 2.0F - 2.0F, -2130706433);
        } else {
            int outlineColor = this.outlineColors[1].getColor(this.contains(mouseX, mouseY) && visible && !((Panel) this.parent).overlay.contains(mouseX, mouseY));
            int colorRGB = this.hoverColors[1].getColor(this.contains(mouseX, mouseY) && visible && !((Panel) this.parent).overlay.contains(mouseX, mouseY));

            // Red tint for rows without an online session; unlike the online branch, the outline
            // is drawn before the fill.
            BridgeAccess.getBridge().bridge$color(1.0F, 0.3F, 0.3F, 0.7F * this.fadeTimer.getValue());
            DrawUtil.drawRoundedRectOutline(this.x, this.y + 1.0F, width, height - 1.5F, 4.5F, outlineColor, false, false, hovered, hovered);
            DrawUtil.drawRoundedRect(this.x, this.y + 1.0F, width, height - 1.5F, 4.5F, colorRGB, false, false, hovered, hovered);

            BridgeAccess.getBridge().bridge$color(1.0F, 1.0F, 1.0F, 1.0F * this.fadeTimer.getValue());
            DrawUtil.drawHead(account.getHead(), 6.0F, this.x + 3.0F, this.y + 2.5F);

            BridgeAccess.getBridge().bridge$color(1.0F, 1.0F, 1.0F, 0.7F * this.fadeTimer.getValue());
            Fonts.fontRenderer.drawString(this.account.getProfile().getName(), this.x + this.width / 2.0F, this.y + this.height / 2.0F - Fonts.fontRenderer.getHeight() / 2.0F - 2.0F, -2130706433);
        }

        // Drawn last so the icon sits above the row background and text.
        exitButton.draw(mouseX, mouseY, visible);
    }

    @Override
    public void keyTyped(char typedChar, KeyInput keyInput) {

    }

    @Override
    public void destroy() {
    }

    public Account getAccount() {
        return account;
    }


    public void setHovered(boolean hovered) {
        this.hovered = hovered;
    }
}
