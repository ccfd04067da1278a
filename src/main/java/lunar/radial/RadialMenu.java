/*
 * getComponents builds eight new RadialSlot widgets on each call. The first entries.size() slots
 * get an entry and the rest get null, while entries past the eighth never get a slot. onTick
 * counts fadeTicks up without bound. mouseClicked tests the centre circle first and then the slots
 * in widget order.
 */
package lunar.radial;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import lunar.client.ScaledResolution;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

/**
 * A wheel of eight slots around the screen's centre, one per entry (at most eight). A click on a
 * slot hands its entry to onSelect and closes the wheel; a click in the centre, inside the slots'
 * ring, runs openScreen.
 */
public class RadialMenu extends DrawUtil {
   public static final int SLOTS = 8;
   public final KeyInput keyBinding;
   public final List<RadialEntry> entries;
   /**
    * Both callbacks default to doing nothing, so a caller may leave either unset without a null
    * check.
    */
   public Consumer<RadialEntry> onSelect = entry -> {};
   public Runnable openScreen = () -> {};
   public float fadeTicks;

   public RadialMenu(KeyInput keyBinding, List<RadialEntry> entries) {
      this.keyBinding = keyBinding;
      this.entries = entries;
   }

   @Override
   public List getComponents() {
      List<RadialSlot> slots = new ArrayList<>();
      for (int i = 0; i < SLOTS; i++) {
         // A slot with a null entry is still drawn, but mouseClicked ignores clicks on it.
         slots.add(new RadialSlot(this, i, i < entries.size() ? entries.get(i) : null));
      }
      return slots;
   }

   public boolean isScrollable() {
      return false;
   }

   @Override
   public void onTick() {
      fadeTicks++;
   }

   /**
    * A slot is hovered while the pointer is on its part of the ring.
    */
   @Override
   public boolean getHoverState(Widget widget, float mouseX, float mouseY) {
      // The same test mouseClicked uses, so hover and click always agree on the slot.
      return widget.isMouseOver(mouseX, mouseY);
   }

   @Override
   public void mouseClicked(float mouseX, float mouseY, int button) {
      ScaledResolution resolution = DrawUtil.getResolution();
      // Pointer offset from the screen centre, which is half the scaled size divided by the GUI
      // scale. With a scaled width of 480 and a scale of 2, the centre is at 120, so mouseX 130
      // gives x = 10.
      float x = mouseX - resolution.getScaledWidth() / 2 / DrawUtil.getGuiScale();
      float y = mouseY - resolution.getScaledHeight() / 2 / DrawUtil.getGuiScale();
      // The centre circle has a radius of 20, and the test is strict. An offset of (12, 16) is
      // exactly 20 away, so it falls through to the slots.
      if (Math.sqrt(x * x + y * y) < 20) {
         openScreen.run();
         return;
      }
      // Any mouse button counts. The first slot under the pointer wins, and onSelect runs before
      // close. A click that hits nothing leaves the wheel open.
      for (RadialSlot slot : (List<RadialSlot>) this.widgets) {
         if (slot.entry != null && slot.isMouseOver(mouseX, mouseY)) {
            onSelect.accept(slot.entry);
            this.close();
            return;
         }
      }
   }
}
