/*
 * Draws one feature as a rounded card and sends clicks to the two rows at its bottom. The
 * constructor sizes the card and builds an IconButton from the feature's enabled flag and
 * override, plus an OptionsButton tied to the settings panel. setBounds places both rows against
 * the card's bottom edge, so it has to run before clicks or drawing land in the right place.
 * drawEntry then paints the background, the icon or live preview, the name, the rows and an
 * optional NEW badge.
 */
package lunar.gui.panels;

import lunar.keybind.KeyInput;
import lunar.feature.Feature;
import lunar.hud.FeatureTag;
import lunar.bridge.ResourceLocationBridge;
import lunar.config.Fonts;
import lunar.gui.Widget;
import lunar.gui.DrawUtil;
import lunar.bridge3.BridgeAccess;

public class ModEntryWidget extends FeatureWidget {
    public static final float ICON_X = 112;
    public static final float ICON_Y = 115;

    public final lunar.animation.ColorTween hoverColor = new lunar.animation.ColorTween(0x20575757, 0x50676767);
    public final IconButton iconButton;
    public final OptionsButton optionsButton;

    public ModEntryWidget(Widget parent, SettingsPanel settingsPanel, Feature feature) {
        super(parent, feature);
        // The default size is 115 wide (ICON_X + 3) by 112 high (ICON_Y - 3).
        this.setWidth(ICON_X + 3);
        this.setHeight(ICON_Y - 3);

        this.iconButton = new IconButton(this,
            feature.isEnabled(),
            feature.getOverride() == null || feature.getOverride());
        this.optionsButton = new OptionsButton(this, settingsPanel, this.feature);

        // Forward clicks to whichever child row is under the cursor
        this.setPressListener((mx, my, btn) -> {
            // The rows do not overlap, so the first hit wins, and a click outside both returns
            // false.
            if (this.iconButton.containsPoint(mx, my)) {
                return this.iconButton.mousePressed(mx, my, btn);
            }
            if (this.optionsButton.containsPoint(mx, my)) {
                return this.optionsButton.mousePressed(mx, my, btn);
            }
            return false;
        });
    }

    @Override
    public void onInit() {
    }

    @Override
    public void setBounds(float newX, float newY, float newWidth, float newHeight) {
        super.setBounds(newX, newY, newWidth, newHeight);
        // Child rows are stacked upwards from the bottom edge
        this.iconButton.setBounds(newX, newY + newHeight - 20, newWidth, 20);
        this.optionsButton.setBounds(newX, newY + newHeight - 40, newWidth, 20);
    }

    @Override
    public void drawEntry(float mouseX, float mouseY, boolean hovered) {
        DrawUtil.drawRoundedRect(this.x, this.y, this.width, this.height, 6, 0, 0,
            this.hoverColor.getColor(hovered && this.containsPoint(mouseX, mouseY)));
        DrawUtil.drawRoundedOutline(this.x, this.y, this.width, this.height, 6, 0x20E2E2E2);

        ResourceLocationBridge icon = this.feature.getIcon();
        if (icon != null) {
            BridgeAccess.getGlStateManager().bridge$color(1, 1, 1, 0.85f);
            DrawUtil.drawTexture(icon,
                this.x + this.width / 2 - 13,
                this.y + this.height / 2 - 40,
                26, 26);
        } else {
            // With no icon, the feature renders itself into the upper half of the card.
            this.feature.render(this.x, this.y, this.width, this.height / 2, mouseX, mouseY, hovered);
        }

        String displayName = this.feature.getDetails().get("name");
        Fonts.getRegular().drawString(displayName, this.x + this.width / 2, this.y + this.height / 2 - 3, 0xFF7E7D7D);
        this.iconButton.draw(mouseX, mouseY, hovered);
        this.optionsButton.draw(mouseX, mouseY, hovered);

        // The badge appears only for NEW-tagged features that are not disabled.
        if (this.getFeature().getDetails().getTags().contains(FeatureTag.NEW) && !this.feature.isDisabled()) {
            float nameWidth = Fonts.getRegular().getStringWidth(displayName);
            // The badge x is the card centre plus half the name's width.
            Fonts.getBold().drawString(get("new").toUpperCase(),
                this.x + this.width / 2 + nameWidth / 2,
                this.y + this.height / 2 - 8,
                0x8FFF2222);
        }
    }

    @Override
    public void onKeyTyped(char typedChar, KeyInput keyInput) {
    }

    @Override
    public void onClose() {
    }
}
