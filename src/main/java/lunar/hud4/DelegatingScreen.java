/*
 * Wraps another screen so it runs under this one, passing each lifecycle and input call to the
 * delegate and then to this screen's own handling. Widgets are merged once, on the first init, so
 * this screen also manages the delegate's extra widgets. The delegate is called first in every
 * method except mouseMoved, where this screen goes first.
 */
package lunar.hud4;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lunar.gui.DrawUtil;
import lunar.keybind.KeyInput;
import lunar.minecraft.MinecraftBridge;

public class DelegatingScreen extends DrawUtil {
   public final DrawUtil delegate;
   /**
    * Set on the first init so later init calls do not append the delegate's extra widgets again
    * and duplicate them.
    */
   public boolean listMerged;

   public DelegatingScreen(DrawUtil delegate) {
      this.delegate = delegate;
   }

   public DrawUtil getDelegate() {
      return this.delegate;
   }

   @Override
   public void init() {
      // The delegate's widgets are appended to this screen's widgets only once.
      if (!this.listMerged) {
         this.listMerged = true;
         // Builds a new list with this screen's widgets first and the delegate's extra widgets
         // after them, then replaces the widget list with it.
         this.widgets = (List) Stream.concat(this.widgets.stream(), this.delegate.getExtraWidgets().stream())
            .collect(Collectors.toList());
      }

      // The delegate is initialised before the superclass init runs over the merged widget list.
      this.delegate.init();
      super.init();
   }

   @Override
   public void draw(MinecraftBridge bridge, int mouseX, int mouseY) {
      this.delegate.draw(bridge, mouseX, mouseY);
      super.draw(bridge, mouseX, mouseY);
   }

   @Override
   public void tick() {
      this.delegate.tick();
      super.tick();
   }

   @Override
   public void mouseMoved(float x, float y) {
      // The order is reversed here: this screen handles the move before the delegate does.
      super.mouseMoved(x, y);
      this.delegate.mouseMoved(x, y);
   }

   @Override
   public void mouseClicked(float x, float y, int button) {
      this.delegate.mouseClicked(x, y, button);
      super.mouseClicked(x, y, button);
   }

   @Override
   public void mouseDragged(float x, float y, int clickedButton) {
      this.delegate.mouseDragged(x, y, clickedButton);
      super.mouseDragged(x, y, clickedButton);
   }

   @Override
   public void keyTyped(char key, KeyInput input) {
      this.delegate.keyTyped(key, input);
      super.keyTyped(key, input);
   }

   @Override
   public void destroy() {
      this.delegate.destroy();
      super.destroy();
   }
}
