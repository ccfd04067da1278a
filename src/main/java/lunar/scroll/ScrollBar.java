/*
 * Keeps a vertical scroll offset for content drawn inside a parent widget and draws the matching
 * scroll bar. Each frame, translateContentUp or translateContentDown runs before the content is
 * drawn. It folds pending wheel velocity into scrollOffset, clamps it and pushes a translated
 * matrix. Afterwards drawScrollBar or drawScrollBarInverted pops that matrix, handles grabbing,
 * clamps again and draws the track and thumb. The two pairs differ in the sign of the translation
 * and in which end of the track the thumb sits at offset zero.
 */
package lunar.scroll;

import lunar.bridge3.BridgeAccess;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

public class ScrollBar extends Widget{
    /**
     * Wheel input accumulated by mouseScrolled; the translate methods add one eighth of it to
     * scrollOffset and then zero it.
     */
    public double scrollVelocity;
    /**
     * scrollOffset is the content's vertical shift, zero or negative once clamped; contentHeight
     * is compared with the bar's own height to decide whether scrolling applies.
     */
    public float scrollOffset, contentHeight;
    /**
     * wasDrawn enables clamping in the translate methods once a draw method has run; grabbed is
     * set by a press inside the bar and cleared when mouse button 0 is released.
     */
    public boolean dragging, wasDrawn, grabbed;
    /**
     * Offset after the last drag step, compared in the draw methods so a step is not repeated at
     * the same offset.
     */
    public float lastDragOffset;

    public ScrollBar(Widget parent){
        // A press inside the bar marks it grabbed and reports the press as handled; presses
        // elsewhere return false.
        super(parent);setPressListener((mouseX, mouseY, button) -> {
            if(containsPoint(mouseX, mouseY)) {
                grabbed = true;
                return true;
            }
            return false;});
    }

    @Override
    public boolean containsPoint(float mouseX, float mouseY) {
        // Horizontal edges count as inside, vertical edges do not.
        return mouseX >= x && mouseX <= x + width && mouseY > y && mouseY < y + height;
    }

    @Override public void draw(){}

    @Override
    public void draw(float mouseX, float mouseY, boolean mouseDown) {}

    public float getContentHeight(){return contentHeight;}

    public float getScroll(){return scrollOffset;}

    public void translateContentUp(float mouseX, float mouseY, boolean mouseDown){
        if(parent != null) {
            // With a parent, pending velocity is discarded while the pointer is outside it, so
            // wheel input only scrolls while hovering the parent.
            if (!parent.containsPoint(mouseX, mouseY)) {
                if (scrollVelocity != 0)
                    scrollVelocity = 0;
            }
            // Velocity is applied only when mouseDown is true; for example, a wheel delta of 120
            // adds about 68.57 to velocity, which moves scrollOffset by about 8.57.
            if (mouseDown) {
                if (parent == null || parent.containsPoint(mouseX, mouseY)) {
                    if (scrollVelocity != 0) {
                        scrollOffset += scrollVelocity / 8;
                        scrollVelocity = 0;
                    }
                }
            }
        }else{
            if(mouseDown){
                if (scrollVelocity != 0) {
                    scrollOffset += scrollVelocity / 8;
                    scrollVelocity = 0;
                }
            }
        }
        // Clamping waits until wasDrawn is set; the range is [height - contentHeight, 0], so
        // height 100 and contentHeight 400 give [-300, 0].
        if(wasDrawn) {
            if (scrollOffset < (-contentHeight + height)) {
                scrollOffset = -contentHeight + height;
                scrollVelocity = 0;
            }
            if (scrollOffset > 0) {
                scrollOffset = 0;
                scrollVelocity = 0;
            }
        }
        // The pushed matrix stays open for the content drawn next and is popped by a draw method,
        // so the two calls must come in pairs.
        BridgeAccess.getGlStateManager().bridge$pushMatrix();
        BridgeAccess.getGlStateManager().bridge$translate(0, scrollOffset, 0);
    }

    public void drawScrollBar(float mouseX, float mouseY, boolean mouseDown){
        wasDrawn = true;
        // Pops the matrix pushed by a translate method first, so the bar itself is not shifted by
        // scrollOffset.
        BridgeAccess.getGlStateManager().bridge$popMatrix();
        boolean scrollable = isScrollable();
        if(dragging){
            // Dragging ends as soon as button 0 is up, the pointer leaves the bar or mouseDown is
            // false.
            if(!BridgeAccess.getMouse().isButtonDown(0) || !containsPoint(mouseX, mouseY) || !mouseDown){
                dragging = false;
            }
        }
        if(grabbed){
            if(!BridgeAccess.getMouse().isButtonDown(0)){
                grabbed = false;
            }
        }
        // thumb size and offset as a share of the visible height
        float scrollHeightPercent = (height / contentHeight) * 100, scrollHeight = (height / 100) * scrollHeightPercent, scrollHeightOffset = (scrollOffset / 100) * scrollHeightPercent;
        // While grabbed, the pointer's position along the track sets the offset directly: with y
        // 0, height 100, contentHeight 400 and the pointer at 50, the thumb is 25 high and the
        // offset becomes -(400 - 50) + 200 + 12.5 = -137.5.
        if(BridgeAccess.getMouse().isButtonDown(0)){
            if(grabbed){
                float diff = (mouseY - y) / height;
                scrollOffset = -(contentHeight - height / 2) + contentHeight * diff + scrollHeight / 2;
            }
        }
        if(scrollable) {
            if (dragging) {
                // A step of contentHeight / 7 is taken only when the offset differs from the last
                // step's and lastDragOffset matches neither value named here; otherwise a pointer
                // beyond the thumb thresholds sets lastDragOffset to 1 so a later frame can step
                // again.
                if (scrollOffset != lastDragOffset && lastDragOffset != (scrollHeight/2) && lastDragOffset != (-contentHeight + height + scrollHeight/2)) {
                    float clicked = mouseY;
                    if (clicked > y + height - scrollHeight - scrollHeight / 4 + scrollHeightOffset) {
                        scrollOffset = contentHeight / 7;
                    } else if (clicked < y + height - scrollHeight / 4 + scrollHeightOffset) {
                        scrollOffset += contentHeight / 7;
                    }
                    lastDragOffset = scrollOffset;
                } else {
                    float clicked = mouseY;
                    if (clicked > y + height - scrollHeight - scrollHeight / 4 + scrollHeightOffset || clicked < y + height - scrollHeight / 4 - scrollHeightOffset) {
                        lastDragOffset = 1;
                    }
                }
            }

            // Clamped again after grabbing and stepping, so the thumb is drawn within the track.
            if (scrollOffset < (-contentHeight + height)) {
                scrollOffset = -contentHeight + height;
                scrollVelocity = 0;
            }
            if (scrollOffset > 0) {
                scrollOffset = 0;
                scrollVelocity = 0;
            }

            // At offset 0 the thumb sits at the bottom of the track and rises as the offset goes
            // negative; with the example sizes and offset -300, its top is y + 100 - 25 - 75 = y.
            boolean scrollContains = mouseX >= x && mouseX <= x + width && mouseY > y + height - scrollHeight + scrollHeightOffset && mouseY < y + height + scrollHeightOffset;
            DrawUtil.drawRect(x, y, width, height, 0x801D1D1D);
            // The two thumb colours differ only in their top byte; the first is used while the
            // mouse is down over the thumb or while the bar is grabbed.
            DrawUtil.drawRect(x, y + height - scrollHeight + scrollHeightOffset, width, scrollHeight, mouseDown && (scrollContains || BridgeAccess.getMouse().isButtonDown(0) && grabbed) ? 0xFFB62E42
                    : 0xAFB62E42);
        }
        // Without overflow the offset is forced back to 0, so content is not left shifted.
        if(!scrollable){
            if(scrollOffset != 0){
                scrollOffset = 0;
            }
        }
    }

    /**
     * Mirrors translateContentUp, except that velocity lowers scrollOffset and the content is
     * translated by -scrollOffset; a draw method must follow to pop the pushed matrix.
     */
    public void translateContentDown(float mouseX, float mouseY, boolean mouseDown){
        if(parent != null) {
            if (!parent.containsPoint(mouseX, mouseY)) {
                if (scrollVelocity != 0)
                    scrollVelocity = 0;
            }
            if (mouseDown) {
                if (parent == null || parent.containsPoint(mouseX, mouseY)) {
                    if (scrollVelocity != 0) {
                        scrollOffset -= scrollVelocity / 8;
                        scrollVelocity = 0;
                    }
                }
            }
        }else{
            if(mouseDown){
                if (scrollVelocity != 0) {
                    scrollOffset -= scrollVelocity / 8;
                    scrollVelocity = 0;
                }
            }
        }
        if(wasDrawn) {
            if (scrollOffset < (-contentHeight + height)) {
                scrollOffset = -contentHeight + height;
                scrollVelocity = 0;
            }
            if (scrollOffset > 0) {
                scrollOffset = 0;
                scrollVelocity = 0;
            }
        }
        BridgeAccess.getGlStateManager().bridge$pushMatrix();
        BridgeAccess.getGlStateManager().bridge$translate(0, -scrollOffset, 0);
    }

    /**
     * True only when content is strictly taller than the bar; equal heights do not scroll.
     */
    public boolean isScrollable(){
        return contentHeight > height;
    }

    /**
     * Counterpart of drawScrollBar whose thumb starts at the top of the track at offset 0 and
     * moves down as the offset goes negative.
     */
    public void drawScrollBarInverted(float mouseX, float mouseY, boolean mouseDown){
        wasDrawn = true;
        BridgeAccess.getGlStateManager().bridge$popMatrix();
        boolean scrollable = isScrollable();
        if(dragging){
            if(!BridgeAccess.getMouse().isButtonDown(0) || !containsPoint(mouseX, mouseY) || !mouseDown){
                dragging = false;
            }
        }
        if(grabbed){
            if(!BridgeAccess.getMouse().isButtonDown(0)){
                grabbed = false;
            }
        }
        // thumb size and offset as a share of the visible height
        float scrollHeightPercent = (height / contentHeight) * 100, scrollHeight = (height / 100) * scrollHeightPercent, scrollHeightOffset = (scrollOffset / 100) * scrollHeightPercent;
        if(BridgeAccess.getMouse().isButtonDown(0)){
            if(grabbed){
                // Leaves out the half-height term used by drawScrollBar: with height 100,
                // contentHeight 400 and the pointer halfway down, val is 200 and the offset is
                // -200 + 12.5 = -187.5.
                float diff = (mouseY - y) / height;
                float val = contentHeight * diff;
                scrollOffset = -val + scrollHeight / 2;
            }
        }
        if(scrollable) {
            // Thumb hit test, with the thumb's top at y - scrollHeightOffset; offset -300 with the
            // example sizes puts it at y + 75.
            boolean scrollContains = mouseX >= x && mouseX <= x + width && mouseY > y - scrollHeightOffset && mouseY < y + scrollHeight - scrollHeightOffset;
            if (dragging) {
                if (scrollOffset != lastDragOffset && lastDragOffset != (scrollHeight/2) && lastDragOffset != (-contentHeight + height + scrollHeight/2)) {
                    float clicked = mouseY;
                    // A pointer below the thumb's lower quarter steps the offset down by
                    // contentHeight / 7, and one above its upper quarter steps it up.
                    if (clicked > y + scrollHeight - scrollHeight / 4 - scrollHeightOffset) {
                        scrollOffset -= contentHeight / 7;
                    } else if (clicked < y + scrollHeight / 4 - scrollHeightOffset) {
                        scrollOffset += contentHeight / 7;
                    }
                    lastDragOffset = scrollOffset;
                } else {
                    float clicked = mouseY;
                    if (clicked > y + scrollHeight - scrollHeight / 4 - scrollHeightOffset || clicked < y + scrollHeight / 4 - scrollHeightOffset) {
                        lastDragOffset = 1;
                    }
                }
            }

            if (scrollOffset < (-contentHeight + height)) {
                scrollOffset = -contentHeight + height;
                scrollVelocity = 0;
            }
            if (scrollOffset > 0) {
                scrollOffset = 0;
                scrollVelocity = 0;
            }

            DrawUtil.drawRect(x, y, width, height, 0x801D1D1D);
            DrawUtil.drawRect(x, y - scrollHeightOffset, width, scrollHeight, mouseDown && (scrollContains || BridgeAccess.getMouse().isButtonDown(0) && grabbed) ? 0xFFB62E42
                    : 0xAFB62E42);
        }
        if(!scrollable){
            if(scrollOffset != 0){
                scrollOffset = 0;
            }
        }
    }

    @Override public void keyTyped(char keyChar, KeyInput event){}

    @Override
    public void mouseScrolled(int delta) {
        super.mouseScrolled(delta);
        if (delta == 0)
            return;
        // Runs after the parent's handling; velocity grows only when content is at least as tall
        // as the bar, by delta / 1.75.
        if (contentHeight >= height) {
            scrollVelocity += (delta / 1.75f);
        }
    }

    @Override public void destroy() {}

    /**
     * The thumb height is height * height / contentHeight, so a larger value gives a shorter
     * thumb.
     */
    public void setContentHeight(float val){
        this.contentHeight = val;
    }

    public boolean isDragging(){
        return dragging;
    }

    public boolean isGrabbed(){
        return grabbed;
    }
}
