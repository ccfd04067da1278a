/*
 * Draws a texture at a fixed icon size, centred on the widget's box. Before the draw, the tween's
 * colour is split into components and handed to the bridge, and that colour follows hover only
 * while the mouse is inside.
 */
package lunar.hud3;

import lunar.animation.ColorTween;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.client.Color2;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

public class ColorBoxElement extends Widget {

    public final ResourceLocationBridge texture;
    public final ColorTween color;

    public ColorBoxElement(Widget parent, ResourceLocationBridge texture, int startColor, int endColor) {
        super(parent);
        this.texture = texture;
        this.color = new ColorTween(startColor, endColor);
    }

    @Override
    public void draw() {

    }

    @Override
    public void draw(float mouseX, float mouseY, boolean isHovered) {
        // Half the icon size is subtracted from the centre. With x 0 and width 20, the texture
        // goes at x 7.5.
        float iconSize = 2.5F;
        int iconColor = color.getColor(isHovered && containsPoint(mouseX, mouseY));
        BridgeAccess.getBridge().bridge$color(Color2.red(iconColor), Color2.green(iconColor),
                Color2.blue(iconColor), Color2.alpha(iconColor));
        DrawUtil.drawTexture(texture, iconSize, x + width / 2 - iconSize, y + height / 2 - iconSize);
    }

    @Override
    public void keyTyped(char key, KeyInput keyInput) {

    }

    @Override
    public void destroy() {

    }
}
