/*
 * Base for widgets bound to one feature: the Widget callbacks draw, keyTyped and destroy forward
 * to the hooks drawEntry, onKeyTyped and onClose, and the no-argument draw does nothing.
 */
package lunar.gui.panels;

import lunar.feature.Feature;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

/**
 * A widget standing for one feature; subclasses draw it and take its keys through the hooks.
 */
public abstract class FeatureWidget extends Widget {
   public final Feature feature;

   public FeatureWidget(Widget parent, Feature feature) {
      super(parent);
      this.feature = feature;
      // This runs inside the superclass constructor, so an overriding onInit already sees feature
      // but not yet the subclass's own field initializers.
      this.onInit();
   }

   public void onInit() {
   }

   public void drawEntry(float mouseX, float mouseY, boolean hovered) {
   }

   public void onKeyTyped(char typedChar, KeyInput key) {
   }

   public void onClose() {
   }

   public Feature getFeature() {
      return this.feature;
   }

   @Override
   public void draw() {
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      this.drawEntry(mouseX, mouseY, hovered);
   }

   @Override
   public void keyTyped(char typedChar, KeyInput key) {
      this.onKeyTyped(typedChar, key);
   }

   @Override
   public void destroy() {
      this.onClose();
   }
}
