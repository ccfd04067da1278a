/*
 * Shows one feature as a clickable tile in the module list. Releasing the mouse on it toggles the
 * feature's enabled setting, unless the panel has a scroll bar or the click falls on the embedded
 * options button, which then handles it. Each draw moves the options button to a square at the
 * tile's right edge, then paints a hover-tinted fill, an outline coloured by state, the icon and
 * the name. A "new" label follows the name for tagged features that are not enabled.
 */
package lunar.gui.panels;

import lunar.animation.ColorTween;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.feature.Feature;
import lunar.hud.FeatureTag;
import lunar.settings.Setting;
import lunar.keybind.KeyInput;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.config.Fonts;

public class ModuleWidget extends FeatureWidget {
    public final OptionsButton optionsButton;
    public final ColorTween hoverAnimation = new ColorTween(0x20575757, 0x50676767);
    public final ColorTween fadeAnimation = new ColorTween(0x60575757, 0xaf676767);
    public final ColorTween enabledAnimation = new ColorTween(0x7029d67a, 0xb029d67a);
    public final ColorTween disabledAnimation = new ColorTween(0x70de2152, 0xb0de2152);

    public ModuleWidget(Widget parent, Setting setting, ModuleListPanel panel, Feature feature) {
        super(parent, feature);
        setWidth(defaultWidth);
        setHeight(iconSize);
        // Created before the release listener so the lambda can route clicks to it.
        this.optionsButton = new OptionsButton(this, setting, feature);
        setReleaseListener((x, y, button) -> {
            // While the panel reports a scroll bar, releases are refused, so neither the button
            // nor the toggle reacts.
            if(panel.getScrollBar() != null) return false;
            if(optionsButton.contains(x, y))
                return optionsButton.mousePressed(x, y, button);
            // The cast assumes the enabled setting holds a Boolean; the value is flipped and
            // stored back.
            feature.getEnabledSetting().setValue(!((Boolean) feature.getEnabledSetting().getValue()));
            return true;
        });
    }

    @Override
    public void draw() {

    }

    public static final float iconSize = 22;
    public static final float defaultWidth = 115;
    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        // This placement lasts only until the next draw, which sets the button's bounds again.
        optionsButton.setBounds(x, y+height-40, width, 20);
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        // The button is an iconSize square (22 by 22) flush with the tile's right edge.
        optionsButton.setBounds(x+width-iconSize, y, iconSize, iconSize);
        int hoverColor = hoverAnimation.getColor(hovered&&contains(mouseX, mouseY));
        // With no override or an override of true, the outline uses the enabled or disabled tween;
        // an override of false forces one fixed colour.
        int bgColor = feature.getOverride()==null||feature.getOverride()?(((Boolean) feature.getEnabledSetting().getValue())?enabledAnimation.getColor(hovered&&contains(mouseX, mouseY)):disabledAnimation.getColor(hovered&&contains(mouseX, mouseY))):0xafb8b8b8;
        int fadeColor = fadeAnimation.getColor(hovered&&contains(mouseX, mouseY));
        DrawUtil.drawRect(x, y, width, height, hoverColor);
        DrawUtil.drawOutline(x, y, width, height, 3, bgColor);
        ResourceLocationBridge icon = feature.getIcon();
        if(icon!=null) {
            // The fade colour's alpha byte becomes the icon tint's alpha, e.g. 0xaf gives 175/255,
            // about 0.69.
            BridgeAccess.getBridge().bridge$color(1f, 1f, 1f, ((float)((fadeColor >> 24)&0xff))/0xff);
            DrawUtil.drawIcon(icon, x + 6, y + 6, 10, 10);
        }
        String name = feature.getDetails().get("name");
        // Text starts 6 px in without an icon, or 20 px in to clear the 10 px icon drawn at 6 px.
        Fonts.getDefault().drawString(name, x+(icon==null?6:20), y + height / 2 - 4, 0xffb5b5b5);
        optionsButton.draw(mouseX, mouseY, hovered);
        if(getFeature().getDetails().getTags().contains(FeatureTag.NEW)&&!feature.isEnabled()) {
            float nameWidth = Fonts.getDefault().getStringWidth(name);
            Fonts.getSmall().drawStringWithShadow(get("new").toUpperCase(), x + (icon==null?6:20) + nameWidth + 4, y + height / 2 - 8, 0x8fff2222);
        }
    }
}
