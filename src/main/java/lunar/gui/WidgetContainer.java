/*
 * Holds a draggable panel of child widgets and an optional scrollbar, and passes drawing, keys,
 * scrolling and mouse input to them. Subclasses supply the children through createChildren. Later
 * entries count as on top, and isTopmost uses that order to pick which child under the pointer
 * gets hover and presses. onDrag moves the panel and shifts each child by the same offset.
 */
package lunar.gui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lunar.scroll.DraggableWidget;
import lunar.keybind.KeyInput;
import lunar.scroll.ScrollBar;
import lunar.bridge3.BridgeAccess;
import lunar.client.ScaledResolution;

public abstract class WidgetContainer extends DraggableWidget {
    public List children;
    public ScrollBar scrollbar;

    public WidgetContainer(Widget parent) {
        super(parent);

        // createChildren runs during superclass construction, before any subclass field
        // initializers, so it must not depend on them.
        this.children = Collections.synchronizedList(createChildren());

        setPressListener((mouseX, mouseY, clickedButton) -> {

            for(final Widget widgetChild : (List<Widget>) this.children) {
                // Children are tried in list order, and the first one that is under the pointer,
                // topmost and accepts the press ends the search with a click sound.
                if(widgetChild.containsPoint(mouseX, mouseY) && isTopmost(widgetChild, mouseX, mouseY) && widgetChild.mousePressed(mouseX, mouseY, clickedButton)) {
                    DrawUtil.playClickSound();
                    return true;
                }
            }

            if(scrollbar != null && scrollbar.containsPoint(mouseX, mouseY) && isTopmost(scrollbar, mouseX, mouseY) && scrollbar.mousePressed(mouseX, mouseY, clickedButton)) {
                DrawUtil.playClickSound();
                return true;
            }

            // The press counts as handled even when neither a child nor the scrollbar took it.
            return true;
        });

        setDragListener((mouseX, mouseY, clickedButton) -> {

            // Dragging off the scrollbar drops the reference, so later presses, draws and topmost
            // checks ignore it until setScrollbar is called again.
            if(scrollbar != null && !scrollbar.containsPoint(mouseX, mouseY)) {
                //noinspection AssignmentToNull
                scrollbar = null;
            }

            for(final Widget widgetChild : (List<Widget>) this.children) {
                // Only children the pointer is not over as topmost get the drag, and the first
                // that accepts it stops the loop.
                if(!(widgetChild.containsPoint(mouseX, mouseY) && isTopmost(widgetChild, mouseX, mouseY)) && widgetChild.mouseDragged(mouseX, mouseY, clickedButton)) {
                    return true;
                }
            }

            return false;
        });
    }

    /**
     * @param scrollbar The scrollbar to be added
     */

    public void setScrollbar(ScrollBar scrollbar) {
        this.scrollbar = scrollbar;
    }

    public abstract List createChildren();

    @Override
    public void onDrag(float mouseX, float mouseY) {
        if(dragging.get()) {
            // Dragging stops once button 0 is up, with no move on that call.
            if(!BridgeAccess.getMouse().isButtonDown(0)) {
                dragging.set(false);
                return;
            }

            float x = (mouseX - dragOffset.x), y = (mouseY - dragOffset.y);
            ScaledResolution scaledResolution = DrawUtil.getScaledResolution();
            // Clamping keeps at least half the panel on screen: with width 100 on a 400-wide
            // screen, x stays between -50 and 350.
            if (x >= scaledResolution.getScaledWidthD() - this.width / 2) {
                x = (float) scaledResolution.getScaledWidthD() - this.width / 2;
            } else
            if (x <= -this.width / 2) {
                x = -this.width / 2;
            }

            if (y >= scaledResolution.getScaledHeightD() - this.height / 2) {
                y = (float) scaledResolution.getScaledHeightD() - this.height / 2;
            } else
            if (y <= -this.height / 2) {
                y = -this.height / 2;
            }

            // Delta is old minus new position: with x going from 10 to 30, deltaX is -20 and a
            // child at 15 moves to 35.
            float deltaX = this.x - x, deltaY = this.y - y;
            setBounds(x, y, this.width, this.height);

            for(final Widget widgetChild : (List<Widget>) this.children)
                widgetChild.setBounds(((widgetChild.getX() - deltaX)), ((widgetChild.getY() - deltaY)), widgetChild.getWidth(), widgetChild.getHeight());
        }
    }

    public void draw() {
        for(final Widget widgetChild : (List<Widget>) this.children) {
            widgetChild.draw();
        }
    }

    public void draw(float mouseX, float mouseY, boolean hovered) {
        for(final Widget widgetChild : (List<Widget>) this.children) {
            // Only the topmost widget under the pointer receives hovered as true.
            widgetChild.draw(mouseX, mouseY, (hovered && isTopmost(widgetChild, mouseX, mouseY)));
        }

        if(scrollbar != null) {
            // The scrollbar is drawn after the children, so it paints over them.
            scrollbar.draw(mouseX, mouseY, (hovered && isTopmost(scrollbar, mouseX, mouseY)));
        }
    }

    public void keyTyped(char character, KeyInput key) {
        for(final Widget widgetChild : (List<Widget>) this.children)
            widgetChild.keyTyped(character, key);
    }

    public void mouseScrolled(int amount) {
        super.mouseScrolled(amount);
        for(final Widget widgetChild : (List<Widget>) this.children)
            widgetChild.mouseScrolled(amount);
    }

    public void destroy() {
        // Children are destroyed but stay in the list.
        for(final Widget widgetChild : (List<Widget>) this.children)
            widgetChild.destroy();
    }

    public boolean isTopmost(Widget widget, float mouseX, float mouseY, Widget... ignoreList) {
        List ignored = Arrays.asList(ignoreList);
        // The scrollbar always counts as topmost.
        if(widget == scrollbar) return true;

        // This walks back from the last child to the asked widget. Any non-ignored child above it
        // under the pointer blocks it, and so does a scrollbar under the pointer. A widget not in
        // the list is checked against every child.
        int i = this.children.size() - 1;
        while(i >= 0) {
            Widget child = ((Widget)this.children.get(i));

            if(child == widget)
                break;

            if(!ignored.contains(child)) {
                if(scrollbar != null && scrollbar.containsPoint(mouseX, mouseY))
                    return false;

                if(child.containsPoint(mouseX, mouseY))
                    return false;
            }

            --i;
        }

        return true;
    }

    public List getChildren() {
        return children;
    }

    public ScrollBar getScrollbar() {
        return scrollbar;
    }
}
