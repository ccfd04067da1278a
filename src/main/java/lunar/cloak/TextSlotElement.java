/*
 * Draws a tile for a wings cosmetic as a flat thumbnail image rather than a 3D model. The image is
 * tinted by the inherited hover animation and a hover highlight. Its frame colour shows whether
 * the cosmetic is animated, and a null cosmetic gets only an empty frame.
 */
package lunar.cloak;

import lunar.animation.ColorTween;
import lunar.bridge3.BridgeAccess;
import lunar.client.Color2;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.cosmetic.wings.SkeletalWingsCosmetic;

public class TextSlotElement extends AbstractCloakLayer
{
    public final ColorTween highlightFade = new ColorTween(0, 0xFF000000);

    public TextSlotElement(Widget parent, SkeletalWingsCosmetic entity)
    {
        super(parent, entity);
    }

    @Override
    public void setBounds(float x, float y, float width, float height)
    {
        super.setBounds(x, y, width, height);
    }

    @Override
    public void init()
    {

    }

    @Override
    public void destroy()
    {

    }

    @Override
    public void draw(float mouseX, float mouseY, boolean mouseOver)
    {
        if (!hoverAnimation.isStarted())
            hoverAnimation.start();

        float clothesAlpha = hoverAnimation.getValue();

        final int bg = Color2.rgba(0.f, 0.f, 0.f, 0.2f);
        final int toggled = Color2.rgba(0.24f, 0.5f, 0.25f, 1f);
        final int notToggled = Color2.rgba(1f, 1f, 1f, 0.2f);

        if (entity == null)
        {
            DrawUtil.drawRoundedRect(x, y, width, height, 5, bg, notToggled, bg);
        }
        else
        {
            // The highlight alpha is scaled by 0.3 and added to a 0.7 base opacity on the next
            // line.
            float highlightValue = Color2.getAlpha(highlightFade.getColor(mouseOver && containsPoint(mouseX, mouseY))) * 0.3f;

            BridgeAccess.getBridge().bridge$color(1, 1, 1, (0.7f + highlightValue) * clothesAlpha);

            if (entity.getThumbnail() != null)
            {
                // The image is inset 2 on each side and 6 at top and bottom: for a 40 by 50 tile
                // it is drawn at (x+2, y+6) and sized 36 by 38.
                DrawUtil.drawImage(entity.getThumbnail(), x + width / 2 - ((width - 4) / 2), y + (height / 2) - (height - 12) / 2, width - 4, height - 12);

                // The frame is drawn only when a thumbnail exists, so a cosmetic without one
                // leaves the tile blank.
                DrawUtil.drawRoundedRect(x, y, width, height, 5, bg, entity.isAnimated() ? toggled : notToggled, 0);
            }
        }
    }

    @Override
    public void keyTyped(char character, KeyInput key)
    {
    }

    /**
     * Expects entity to be non-null.
     */
    @Override
    public boolean isActive()
    {
        return entity.isAnimated();
    }

    @Override
    public String getLabel()
    {
        return entity.getName();
    }
}
