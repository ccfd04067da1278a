package lunar.gui;

import java.util.Optional;

import lunar.core.Audio;
import lunar.minecraft.MinecraftBridge;
import lunar.keybind.KeyInput;
import lunar.language.Interactive;
import lunar.client.ClickHandler;
import lunar.client.ClientUtils;

/**
 * Bounds are public, mutable floats in the same coordinate space as the mouse positions passed to
 * the methods below.
 */
public abstract class Widget implements Interactive {
    public float x, y, width, height;

    public final Widget parent;

    public final MinecraftBridge minecraft;
    public final Audio audio;
    /**
     * The parent may be null for a top-level widget. The minecraft and audio references are fetched
     * once, at construction.
     */
    public Widget(Widget parent) {
        this.minecraft = ClientUtils.getMinecraft();
        this.audio = Audio.getInstance();

        this.parent = parent;
    }

    /**
     * @param x The new x
     * @param y The new y
     * @param width The new width
     * @param height The new height
     */

    public void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * All comparisons are strict, so a point on the border counts as outside. With x=10 and
     * width=20, mouseX 10 and 30 miss and 10.5 hits. A zero or negative width or height contains
     * no point.
     */
    public boolean containsPoint(float mouseX, float mouseY) {
        return (mouseX > this.x && mouseX < (this.x + this.width)
                && (mouseY > this.y && mouseY < (this.y + this.height)));
    }

    public boolean isMouseOver(float mouseX, float mouseY) {
        return containsPoint(mouseX, mouseY);
    }

    public abstract void draw();
    public abstract void draw(float mouseX, float mouseY, boolean hovered);
    public abstract void keyTyped(char character, KeyInput key);
    /**
     * Does nothing by default, so only widgets that react to the mouse wheel need to override it.
     */
    public void mouseScrolled(int amount) {}
    public abstract void destroy();

    public ClickHandler pressListener;
    public ClickHandler dragListener;
    public ClickHandler releaseListener;

    /**
     * Returns false when no listener is set, so a container can try the next candidate.
     */
    public boolean mousePressed(float mouseX, float mouseY, int clickedButton) {
        return pressListener != null && pressListener.accept(mouseX, mouseY, clickedButton);
    }

    public boolean mouseReleased(float mouseX, float mouseY, int clickedButton) {
        return releaseListener != null && releaseListener.accept(mouseX, mouseY, clickedButton);
    }

    public boolean mouseDragged(float mouseX, float mouseY, int clickedButton) {
        return dragListener != null && dragListener.accept(mouseX, mouseY, clickedButton);
    }

    public void relayout() {}

    // Layout and hover hooks; widgets that need them override these.
    public void init() {}

    public void updateHover(float mouseX, float mouseY, boolean hovered) {}

    public boolean contains(float mouseX, float mouseY) {
        return containsPoint(mouseX, mouseY);
    }

    /**
     * Returns an empty Optional when the widget has no parent.
     */
    public Optional getParent() {
        return Optional.ofNullable(parent);
    }

    @Override
    public String getLanguagePath() {
        return "gui.components";
    }

    /**
     * @param value The new object x
     */

    public void setX(float value) {
        this.x = value;
    }

    /**
     * @param value The new object y
     */

    public void setY(float value) {
        this.y = value;
    }

    /**
     * @param value The new object width
     */

    public void setWidth(float value) {
        this.width = value;
    }

    /**
     * @param value The new object height
     */

    public void setHeight(float value) {
        this.height = value;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public void setPressListener(ClickHandler listener) {
        this.pressListener = listener;
    }

    public void setDragListener(ClickHandler listener) {
        this.dragListener = listener;
    }

    public void setReleaseListener(ClickHandler listener) {
        this.releaseListener = listener;
    }
}
