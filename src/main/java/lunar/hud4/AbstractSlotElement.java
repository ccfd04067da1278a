/*
 * Draws a server's icon as a tile on the main menu. Each frame it computes an opacity from the
 * hover and press animations. The tile is hidden unless an animation runs or forceVisible is set.
 * When shown, the icon is scissored to the tile and zoomed by a cursor-driven tween, under an
 * overlay and two outlines. This class never starts the animations; they are exposed through
 * getters.
 */
package lunar.hud4;

import lunar.animation.ColorTween;
import lunar.animation.EaseInOutQuad;
import lunar.bridge3.BridgeAccess;
import lunar.client.Color2;
import lunar.client.MathUtil;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.server.ServerInfo;

import org.lwjgl.opengl.GL11;

public class AbstractSlotElement extends Widget
{
    public final ServerInfo server;
    public final EaseInOutQuad hoverAnimation = new EaseInOutQuad(1500L);
    public final EaseInOutQuad pressAnimation = new EaseInOutQuad(1500L);
    public final MainMenuScreen screen;
    /**
     * Keeps the tile drawn after both animations have finished.
     */
    public boolean forceVisible;

    public ColorTween fadeCurve = new ColorTween(275L, 0, -1);

    public AbstractSlotElement(Widget parent, MainMenuScreen screen, ServerInfo server)
    {
        super(parent);
        this.server = server;
        this.screen = screen;
    }

    @Override
    public void init()
    {

    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered)
    {
        if (server.getIcon() == null)
        {
            // Nothing is drawn until the icon exists; loading is requested again on every frame
            // while it is missing.
            server.loadIcon();
            return;
        }

        float alpha = 1;

        if (hoverAnimation.isAnimating())
        {
            alpha *= hoverAnimation.getValue();
        }

        if (pressAnimation.isAnimating())
        {
            // Press replaces the hover opacity instead of multiplying it: a press value of 0.25
            // gives alpha 0.75.
            alpha = 1 - pressAnimation.getValue();
        }

        alpha = (float) MathUtil.clamp(alpha, 0.0, 1.0);

        if (!pressAnimation.isAnimating() && !hoverAnimation.isAnimating() && !forceVisible)
            return;


        BridgeAccess.getBridge().bridge$color(1, 1, 1, 1 * alpha);
        BridgeAccess.getBridge().bridge$pushMatrix();
        {
            // clip the icon to the slot bounds while it is scaled up on hover
            GL11.glEnable(GL11.GL_SCISSOR_TEST);
            DrawUtil.applyScissor((int) x, (int) y, (int) (x + width), (int) (y + height), (int) (DrawUtil.getResolution().getScaleFactor() * DrawUtil.getGuiScale()), (int) screen.getHeight());

            // Zoom grows from 1 with the tween's alpha, and the position terms keep the image
            // centred: width 40 at zoom 1.1 starts 2.5 left of x and spans 44.5.
            float zoom = 1 + Color2.getAlpha(fadeCurve.getColor(containsPoint(mouseX, mouseY))) / 10;
            DrawUtil.drawImage(server.getIcon(), x - (width / 2 * zoom) + width / 2 - 0.5f, y - (height / 2 * zoom) + height / 2 - 0.5f, (width * zoom) + 0.5f, (height * zoom) + 0.5f);

            GL11.glDisable(GL11.GL_SCISSOR_TEST);
        }

        BridgeAccess.getBridge().bridge$popMatrix();
        // Drawn after the scissor is disabled, so the outlines below can extend past the slot; all
        // three fade with the same alpha.
        BridgeAccess.getRenderBridge().bridge$drawGradientRect((int) x, (int) y, (int) (x + width), (int) (y + height), Color2.applyAlpha(0x8FE2E2E2, alpha), 0, 0);

        DrawUtil.drawRoundedOutline(x - 1.5f, y - 1.5f, width + 2.5f, height + 2.5f, 4, Color2.applyAlpha(0x40252525, alpha));
        DrawUtil.drawRoundedOutline(x - 0.5f, y - 0.5f, width + 0.5f, height + 0.5f, 3, Color2.applyAlpha(0xFF818181, alpha));
    }


    @Override
    public void draw()
    {

    }

    @Override
    public void keyTyped(char character, KeyInput key)
    {

    }

    @Override
    public void destroy()
    {

    }

    public ServerInfo getServer()
    {
        return server;
    }

    public EaseInOutQuad getHoverAnimation()
    {
        return hoverAnimation;
    }

    public EaseInOutQuad getPressAnimation()
    {
        return pressAnimation;
    }

    public boolean isForceVisible()
    {
        return forceVisible;
    }

    public void setForceVisible(boolean forceVisible)
    {
        this.forceVisible = forceVisible;
    }
}
