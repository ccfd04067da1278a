/*
 * Keeps the live toasts and draws them stacked upward from the bottom-right corner whenever a
 * screen-size event arrives on the event bus. Expired toasts are removed before each draw, and new
 * toasts are dropped while the profile status is BUSY.
 */
package lunar.toast;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

import lunar.animation.EaseInOutQuad;
import lunar.event.EventBus;
import lunar.math.Vec2dImpl;
import lunar.status.Status;
import lunar.cB.SetItemStore;
import lunar.client.ClientUtils;

public class ToastOverlay extends SetItemStore {
   public static float width = 110.0F;
   public static float height = 55.0F;
   public EaseInOutQuad timer = new EaseInOutQuad(500L);
   public ToastOverlay() {
      EventBus.getInstance().addConsumer(Vec2dImpl.class, (Consumer<Vec2dImpl>) this::onRender);
   }

   public void onRender(Vec2dImpl event) {
      this.renderToasts((float)event.getX(), (float)event.getY());
   }

   @Override
   public Set createItems() {
      // Insertion order is kept, so the oldest toast sits lowest. Toast does not override equals,
      // so two toasts with the same text are both kept.
      return new LinkedHashSet<>();
   }

   public void addToast(String text, String message) {
      if (ClientUtils.getLunarInstance().getProfile().getStatus() == Status.BUSY) {
         return;
      }

      this.getItems().add(new Toast(text, message));
   }

   public void renderToasts(float screenWidth, float screenHeight) {
      this.removeExpired();
      int i = 0;
      try {
         for (Toast toast : (Set<Toast>) this.getItems()) {
            // Each later toast sits 63 units higher, so on a 480 by 270 screen the first is at
            // (360, 205) and the second at (360, 142).
            toast.render(screenWidth - width - 10.0F, screenHeight - height - 10.0F - i * (height + 8.0F), width, height);
            ++i;
         }
      } catch (Exception e) {
      }
   }

   public void removeExpired() {
      this.getItems().removeIf(toast -> ((Toast) toast).isExpired());
   }

   public static float getWidth() {
      return width;
   }

   public static float getHeight() {
      return height;
   }
}
