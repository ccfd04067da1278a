/*
 * Vertical scrollbar widget that turns wheel input into a decaying velocity, applies it to a
 * clamped offset, and shifts whatever is drawn between a pair of calls. Each frame a caller runs
 * updateAndDrawBar (or drawBarReversed) before drawing content, which pushes a GL matrix
 * translated by the offset, then drawTrack (or drawTrackReversed), which pops that matrix, handles
 * held-button and drag input and draws the track and thumb. The normal pair puts the thumb at the
 * bottom of the track at offset 0, and the reversed pair puts it at the top and translates the
 * other way. Once a track has been drawn, the offset is kept between -(contentHeight - height) and
 * 0.
 */
package lunar.scroll;

import lunar.bridge3.BridgeAccess;
import lunar.keybind.KeyInput;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;

public class ScrollBar2 extends Widget {
    /**
     * Pending scroll distance. mouseScrolled adds to it, and each update call moves a fifth of it
     * into scrollOffset.
     */
    public double velocity;
    /**
     * scrollOffset is the content shift, 0 or below when clamped. contentHeight is the full
     * content length compared against the widget height.
     */
    public float scrollOffset, contentHeight;
    /**
     * drawn turns true on the first track draw, and from then on the update methods also clamp the
     * offset.
     */
    public boolean dragging, drawn;
    /**
     * Offset recorded after a drag step. The dragging branches compare it to decide whether
     * another step may run.
     */
    public float lastOffset;
    public boolean grabbed;

    public ScrollBar2(Widget parent) {
        super(parent);
        setPressListener((mouseX, mouseY, button) -> {
            // A press on the bar sets grabbed, so holding the button moves the offset. drawTrack
            // clears grabbed once button 0 is released.
            if (containsPoint(mouseX, mouseY)) {
                grabbed = true;
                return true;
            }
            return false;
        });
    }

    @Override
    public boolean containsPoint(float mouseX, float mouseY) {
        return mouseX >= x && mouseX <= x + width && mouseY > y && mouseY < y + height;
    }

    /**
     * The inherited draw hooks do nothing here, because rendering goes through the bar and track
     * methods that callers place around their content.
     */
    @Override
    public void draw() {

    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovering) {

    }

    public float getOffset() {
        return scrollOffset;
    }

    /**
     * Must be followed by drawTrack in the same frame, because only drawTrack pops the matrix
     * pushed here.
     */
    public void updateAndDrawBar(float mouseX, float mouseY, boolean mouseDown) {
        if (parent != null && !parent.containsPoint(mouseX, mouseY) && velocity != 0)
            velocity = 0;
        // With velocity 40, vel is 8, velocity drops to 32 and the offset gains 8. From 2 or less,
        // round gives 0, so the leftover velocity stays but no longer moves the offset.
        final double vel = Math.round(velocity / 5);
        velocity -= vel;
        if (velocity != 0)
            scrollOffset += vel;

        if (drawn) {
            // With contentHeight 400 and height 100, the allowed range is -300 to 0, and hitting
            // either end also stops momentum.
            if (scrollOffset < -contentHeight + height) {
                scrollOffset = -contentHeight + height;
                velocity = 0;
            }

            if (scrollOffset > 0) {
                scrollOffset = 0;
                velocity = 0;
            }
        }

        BridgeAccess.getGlStateManager().bridge$pushMatrix();
        BridgeAccess.getGlStateManager().bridge$translate(0, scrollOffset, 0);
    }

    public void drawTrack(float mouseX, float mouseY, boolean mouseDown) {
        drawn = true;

        BridgeAccess.getGlStateManager().bridge$popMatrix();

        // A drag ends when button 0 is up, the caller reports no press, or the pointer leaves the
        // bar.
        if (dragging && (!BridgeAccess.getMouse().isButtonDown(0) || !containsPoint(mouseX, mouseY) || !mouseDown))
            dragging = false;

        if (grabbed && !BridgeAccess.getMouse().isButtonDown(0))
            grabbed = false;

        // Thumb size and thumbOffset are scaled by the ratio of visible height to content height
        final boolean scrollable = canScroll();
        // visiblePercent is the visible share in percent and thumbHeight the thumb length. Height 100 over
        // contentHeight 400 gives visiblePercent 25, a 25-unit thumb, and thumbOffset -75 at scrollOffset -300.
        final float visiblePercent = height / contentHeight * 100F;
        final float thumbHeight = height / 100 * visiblePercent;
        final float thumbOffset = (scrollOffset / 100 * visiblePercent);
        // While the bar is held, the offset follows the pointer. thumbOffset was computed above
        // from the previous offset, so the thumb drawn this frame lags by one frame.
        if (BridgeAccess.getMouse().isButtonDown(0) && grabbed) {
            final float grabRatio = (mouseY - y) / height;
            // With contentHeight 400, height 100 and thumb 25, a pointer at mid-track gives -350 +
            // 200 + 12.5 = -137.5. At the bottom it gives 62.5, which the clamp below turns into
            // 0.
            scrollOffset = -(contentHeight - height / 2F) + (contentHeight * grabRatio) + (thumbHeight / 2F);
        }

        if (scrollable) {
            final float trackHeight = height;
            if (dragging) {
                // A step runs only when the offset differs from the one recorded after the last
                // step. Pointer zones a quarter-thumb inside the thumb edges pick the step, and
                // +contentHeight/7 is about 57 for 400.
                if (scrollOffset != lastOffset && lastOffset != (thumbHeight / 2F) && lastOffset != (thumbHeight / 2F + (-contentHeight + trackHeight))) {
                    if (mouseY > y + height - thumbHeight - thumbHeight / 4F + thumbOffset) {
                        scrollOffset = contentHeight / 7F;
                    } else if (mouseY < y + height - thumbHeight / 4F + thumbOffset) {
                        scrollOffset += contentHeight / 7F;
                    }
                    lastOffset = scrollOffset;
                } else {
                    // Setting lastOffset to 1, a value no clamped offset equals, lets the next
                    // frame take another step.
                    if (mouseY > y + height - thumbHeight - thumbHeight / 4F + thumbOffset || mouseY < y + height - thumbHeight / 4F - thumbOffset) {
                        lastOffset = 1.f;
                    }
                }
            }

            // These clamps run on every frame for scrollable content, so grab and drag results
            // stay in range even before drawn is set.
            if (scrollOffset < -contentHeight + trackHeight) {
                scrollOffset = -contentHeight + trackHeight;
                velocity = 0;
            }

            if (scrollOffset > 0) {
                scrollOffset = 0;
                velocity = 0;
            }

            final boolean thumbHovered = mouseX >= x && mouseX <= x + width && mouseY > y + height - thumbHeight + thumbOffset && mouseY < y + height + thumbOffset;
            DrawUtil.drawRect(x, y, width, height, 0x203d3d3d);
            // The thumb uses the first color when the caller reports a press and the pointer is on
            // the thumb or the bar is grabbed. Otherwise it uses the second color.
            DrawUtil.drawRect(x, y + height + thumbOffset - thumbHeight, width, thumbHeight, mouseDown && (thumbHovered || (BridgeAccess.getMouse().isButtonDown(0) && grabbed)) ? 0x60e2e2e2 : 0x20e2e2e2);
        }

        // Without overflow, including contentHeight 0 where visiblePercent is infinite, the offset is forced
        // back to 0.
        if (!scrollable && scrollOffset != 0) {
            scrollOffset = 0;
        }
    }

    /**
     * Mirror of updateAndDrawBar: momentum subtracts from the offset and content is translated by
     * -scrollOffset. It pairs with drawTrackReversed, which pops this matrix.
     */
    public void drawBarReversed(float mouseX, float mouseY, boolean mouseDown) {
        if (parent != null && !parent.containsPoint(mouseX, mouseY) && velocity != 0)
            velocity = 0;
        final double vel = Math.round(velocity / 5);
        velocity -= vel;
        if (velocity != 0) {
            scrollOffset -= vel;
        }

        if (drawn) {
            if (scrollOffset < -contentHeight + height) {
                scrollOffset = -contentHeight + height;
                velocity = 0;
            }

            if (scrollOffset > 0) {
                scrollOffset = 0;
                velocity = 0;
            }
        }

        BridgeAccess.getGlStateManager().bridge$pushMatrix();
        BridgeAccess.getGlStateManager().bridge$translate(0, -scrollOffset, 0);
    }

    /**
     * Strictly greater, so content exactly as tall as the bar does not scroll or draw a track.
     */
    public boolean canScroll() {
        return contentHeight > height;
    }

    public void drawTrackReversed(float mouseX, float mouseY, boolean mouseDown) {
        drawn = true;

        BridgeAccess.getGlStateManager().bridge$popMatrix();

        if (dragging && (!BridgeAccess.getMouse().isButtonDown(0) || !containsPoint(mouseX, mouseY) || !mouseDown))
            dragging = false;

        if (grabbed && !BridgeAccess.getMouse().isButtonDown(0))
            grabbed = false;

        // Thumb size and thumbOffset are scaled by the ratio of visible height to content height
        final boolean scrollable = canScroll();
        final float visiblePercent = height / contentHeight * 100F;
        final float thumbHeight = height / 100 * visiblePercent;
        final float thumbOffset = (scrollOffset / 100 * visiblePercent);
        if (BridgeAccess.getMouse().isButtonDown(0) && grabbed) {
            final float grabRatio = (mouseY - y) / height;
            // With contentHeight 400, height 100 and thumb 25, mid-track gives -200 + 12.5 + 0.5 =
            // -187. A pointer near the top yields a positive value that is clamped to 0.
            scrollOffset = -(contentHeight * grabRatio) + (thumbHeight / 2F) + (grabRatio);
        }

        if (scrollable) {
            final float trackHeight = height;
            // Here the thumb hangs from the top of the track, shifted down by -thumbOffset.
            final boolean thumbHovered = mouseX >= x && mouseX <= x + width && mouseY > y - thumbOffset && mouseY < y + thumbHeight - thumbOffset;
            if (dragging) {
                // Same stepping as drawTrack, with zones measured from the top-hung thumb and the
                // directions swapped.
                if (scrollOffset != lastOffset && lastOffset != (thumbHeight / 2F) && lastOffset != (thumbHeight / 2F + (-contentHeight + trackHeight))) {
                    if (mouseY > y + thumbHeight - thumbHeight / 4F - thumbOffset) {
                        scrollOffset -= contentHeight / 7F;
                    } else if (mouseY < y + thumbHeight / 4F - thumbOffset) {
                        scrollOffset += contentHeight / 7F;
                    }
                    lastOffset = scrollOffset;
                } else {
                    if (mouseY > y + thumbHeight - thumbHeight / 4F - thumbOffset || mouseY < y + thumbHeight / 4F - thumbOffset) {
                        lastOffset = 1.f;
                    }
                }
            }

            if (scrollOffset < -contentHeight + trackHeight) {
                scrollOffset = -contentHeight + trackHeight;
                velocity = 0;
            }

            if (scrollOffset > 0) {
                scrollOffset = 0;
                velocity = 0;
            }

            DrawUtil.drawRect(x, y, width, height, 0x203d3d3d);
            // Thumb at y when the offset is 0, moving down to y + height - thumbHeight at the
            // lower limit.
            DrawUtil.drawRect(x, y - thumbOffset, width, thumbHeight, (mouseDown && (thumbHovered || (BridgeAccess.getMouse().isButtonDown(0) && grabbed))) ? 0x60e2e2e2 : 0x20e2e2e2);
        }
        if (!scrollable && scrollOffset != 0) {
            scrollOffset = 0;
        }
    }

    @Override
    public void keyTyped(char c, KeyInput keyInput) {

    }

    @Override
    public void mouseScrolled(int wheel) {
        // Momentum is added only for a nonzero wheel and content at least as tall as the bar. A
        // wheel of 120 adds 40 to the velocity.
        super.mouseScrolled(wheel);
        if (wheel == 0) return;
        if (contentHeight >= height) {
            velocity += wheel / 3F;
        }
    }

    @Override
    public void destroy() {

    }

    public void setVelocity(double velocity) {
        this.velocity = velocity;
    }

    public double getVelocity() {
        return velocity;
    }

    /**
     * Not clamped here. The next update or track call brings the value back into range.
     */
    public void setOffset(float offset) {
        this.scrollOffset = offset;
    }

    public void setContentHeight(float contentHeight) {
        this.contentHeight = contentHeight;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isGrabbed() {
        return grabbed;
    }
}
