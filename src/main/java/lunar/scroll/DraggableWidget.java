/*
 * Lets a widget be moved with the left mouse button. startDrag records where inside the widget the
 * pointer grabbed it, and each later onDrag call moves the widget so that grab point stays under
 * the pointer. Dragging ends when stopDrag is called or when onDrag finds the button released.
 */
package lunar.scroll;

import java.util.concurrent.atomic.AtomicBoolean;
import lunar.bridge3.BridgeAccess;
import lunar.client.ScaledResolution;
import lunar.client.Vector2f;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;

public abstract class DraggableWidget extends Widget {

  public Vector2f dragOffset = new Vector2f();
  public AtomicBoolean dragging = new AtomicBoolean();

  public DraggableWidget(Widget parent) {
    super(parent);
  }

  public void onDrag(float mouseX, float mouseY) {
    if (this.dragging.get()) {
      if (!BridgeAccess.getMouse().isButtonDown(0)) {
        this.dragging.set(false);
        return;
      }
      double newX = mouseX - this.dragOffset.x;
      double newY = mouseY - this.dragOffset.y;
      // Position is clamped so at most half the widget leaves the screen. For example, on a
      // 400-wide screen a 100-wide widget keeps x between -50 and 350.
      ScaledResolution resolution = DrawUtil.getScaledResolution();
      // Keep at least half of the widget on screen
      if (newX >= resolution.getScaledWidth() - (this.width / 2.0F))
        newX = resolution.getScaledWidth() - (this.width / 2.0F);
      else if (newX <= -(this.width / 2.0F))
        newX = -(this.width / 2.0F);
      if (newY >= resolution.getScaledHeight() - (this.height / 2.0F))
        newY = resolution.getScaledHeight() - (this.height / 2.0F);
      else if (newY <= -(this.height / 2.0F))
        newY = -(this.height / 2.0F);
      setBounds((float) newX, (float) newY, this.width, this.height);

    }
  }

  public void startDrag(float mouseX, float mouseY) {
    this.dragOffset.set(mouseX - this.x, mouseY - this.y);
    this.dragging.set(true);
  }

  public void stopDrag() {
    if (this.dragging.get())
      this.dragging.set(false);
  }
}
