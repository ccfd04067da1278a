/*
 * Draws one 45-degree slice of a radial menu around the scaled screen center, and tests whether
 * the mouse lies inside it. The owning RadialMenu supplies the fade tick count and draws the
 * tooltip. The slot index fixes the slice's angle. A slot without an entry is painted in a fixed
 * gray and never counts as hovered. A slot with an entry takes its background and icon colors from
 * two tweens chosen by hover, and shows the entry label as a tooltip.
 */
package lunar.radial;

import com.google.common.collect.ImmutableList;

import java.awt.Color;

import lunar.animation.ColorTween;
import lunar.client.Color2;
import lunar.client.ScaledResolution;
import lunar.bridge3.BridgeAccess;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

import org.lwjgl.opengl.GL11;

/**
 * A slice of the Radial view
 */
public class RadialSlot extends Widget {
    public final RadialMenu owner;
    /**
     * Degrees in the frame isMouseOver uses, where 0 is straight up and angles grow clockwise.
     */
    public final float centerAngle;
    public final RadialEntry entry;
    /**
     * Used, with the fade applied, only when the slot has no entry.
     */
    public Color backgroundColor = new Color(.3f, .3f, .3f, .3f);
    public ColorTween normalStyle;
    public ColorTween hoverStyle;

    public RadialSlot(RadialMenu owner, int index, RadialEntry entry) {
        super(null);

        this.owner = owner;
        // Each index spans 45 degrees, so the center sits half a slice in: index 2 gives 22.5 + 90
        // = 112.5.
        this.centerAngle = 45/2f+index*45f;
        this.entry = entry;

        // Tints the arc background, while hoverStyle tints the icon; getColor picks the color by
        // the hover flag.
        normalStyle = new ColorTween(500,
                new Color(.2f, .2f, .2f, .1f).getRGB(),
                new Color(.2f, .2f, .3f, .5f).getRGB());

        hoverStyle = new ColorTween(500,
                new Color(0f, 0f, 0f, .9f).getRGB(),
                0xFFFFFFFF);
    }

    /**
     * Does nothing; all rendering happens in the overload that takes the mouse position.
     */
    @Override
    public void draw() {}

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        // Only a slot holding an entry can be hovered, and only when the caller also passes
        // hovered as true.
        boolean hover = this.entry != null && isMouseOver(mouseX, mouseY) && hovered;
        int bgColor = normalStyle.getColor(hover);

        ScaledResolution resolution = DrawUtil.getResolution();
        final int scaledWidth = resolution.getScaledWidth();
        final int scaledHeight = resolution.getScaledHeight();
        final float fadeInTicks = 10;
        // Opacity ramps up linearly over the owner's first 10 fade ticks. At 5 ticks every alpha
        // is halved, and from 10 ticks on it is full.
        float fadeAlpha = owner.fadeTicks>=fadeInTicks?1:(owner.fadeTicks/fadeInTicks);
        
        BridgeAccess.getGlStateManager().bridge$pushMatrix();
        if(this.entry==null) {
            // Unallocated gray background for non-entries
            // Alpha of .3f
            GL11.glColor4d(
                    backgroundColor.getRed()/255f,
                    backgroundColor.getGreen()/255f,
                    backgroundColor.getBlue()/255f,
                    (backgroundColor.getAlpha()/255f)*fadeAlpha
            );
        } else {
            GL11.glColor4d(
                    Color2.getRed(bgColor),
                    Color2.getGreen(bgColor),
                    Color2.getBlue(bgColor),
                    Color2.getAlpha(bgColor)*fadeAlpha
            );
        }
        DrawUtil.drawArc(scaledWidth/2f/DrawUtil.getGuiScale(), scaledHeight/2f/DrawUtil.getGuiScale(), 88, 20, 360 - centerAngle + 90, 360 - centerAngle + 90 + 45);
        BridgeAccess.getGlStateManager().bridge$popMatrix();

        if (this.entry != null) {
            int color = this.hoverStyle.getColor(hover);

            BridgeAccess.getGlStateManager().bridge$pushMatrix();
            // The icon is placed 60 units from the center along this angle, using screen
            // coordinates where y grows downward.
            double midPoint = Math.toRadians(centerAngle - 90 - 45 / 2f);
            int r = 60;
            double x = scaledWidth/2f/DrawUtil.getGuiScale() + r * Math.cos(midPoint);
            double y = scaledHeight/2f/DrawUtil.getGuiScale() + r * Math.sin(midPoint);
            GL11.glColor4d(
                    Color2.getRed(color),
                    Color2.getGreen(color),
                    Color2.getBlue(color),
                    Color2.getAlpha(color)*fadeAlpha
            );
            DrawUtil.drawIcon(this.entry.getIcon(), 20, (float) x - 20, (float) y - 20);
            BridgeAccess.getGlStateManager().bridge$popMatrix();
            
            BridgeAccess.getGlStateManager().bridge$pushMatrix();
            
            // The label tooltip follows the mouse position and appears only on hover.
            if (hover) {
                owner.drawTooltip(ImmutableList.of(this.entry.getLabel()), (int) mouseX, (int) mouseY);
            }
            
            BridgeAccess.getGlStateManager().bridge$popMatrix();
        }
    }

    @Override
    public void destroy() {}

    @Override
    public void keyTyped(char typedChar, KeyInput input) {

    }

    public boolean isMouseOver(float mouseX, float mouseY) {

        ScaledResolution resolution = DrawUtil.getResolution();
        final int scaledWidth = resolution.getScaledWidth();
        final int scaledHeight = resolution.getScaledHeight();

        // Mouse offsets from the scaled screen center, truncated to int.
        int x = (int) (mouseX - (scaledWidth / 2 / DrawUtil.getGuiScale()));
        int y = (int) (mouseY - (scaledHeight / 2 / DrawUtil.getGuiScale()));
        double length = Math.sqrt(x * x + y * y);
        // Adding 90 rotates atan2's frame so straight up is 0 and right is 90, giving values from
        // -90 to 270.
        final double angle = Math.toDegrees(Math.atan2(y, x)) + 90;
        double min = (centerAngle - 45), max = centerAngle;
        if(min < 0) {
            min  += 360;
        }
        // Shift the angle by a full turn when it is negative or the slice wraps past 0 degrees
        boolean apply = angle < 0;
        // For index 0, min becomes 337.5 and max 382.5. A mouse at 10 degrees is then compared as
        // 370, and one at -10 as 350.
        if(min > max) {
            max += 360;
            apply = true;
        }
        // The pointer must also be between 20 and 175 units from the center.
        return length >= 20 && length <= 175 &&
                (apply ? angle + 360 : angle) >= min && (apply ? angle + 360 : angle) <= max;
    }
}
