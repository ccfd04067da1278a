/*
 * Holds child widgets and passes input, drawing and teardown to them, with one optional focused
 * element that gets first pick of mouse events and is drawn last. The constructor installs press,
 * release and drag listeners. Press and release try the focused element first, then each child in
 * list order, and stop at the first that handles the event, playing a click sound. isUnobstructed
 * treats later children as drawn on top, so a widget only gets hover or clicks where no later
 * child covers the pointer.
 */
package lunar.gui;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import lunar.keybind.KeyInput;
import lunar.scroll.WidgetContainer;

public abstract class ComponentContainer extends Widget implements Activatable {
   /**
    * The list comes from the subclass through createChildList and is wrapped in a synchronized
    * view; setChildren later stores whatever list it is given.
    */
   public List children = Collections.synchronizedList(this.createChildList());
   /**
    * Set true by the drag listener when a drag leaves the focused element, and reset only through
    * setFocusLost. While it is true, any press, release or drag that the focused element handles
    * clears the focus afterwards.
    */
   public boolean focusLost;
   public WidgetContainer focusedElement;

   public ComponentContainer(Widget parent) {
      super(parent);
      this.setReleaseListener((mouseX, mouseY, button) -> {
         // isUnobstructed always returns true for the focused element, so this branch needs only
         // the point inside it and the element accepting the release.
         if (this.focusedElement != null && this.focusedElement.containsPoint(mouseX, mouseY) && this.isUnobstructed(this.focusedElement, mouseX, mouseY) && this.focusedElement.mouseReleased(mouseX, mouseY, button)) {
            DrawUtil.playClickSound();
            if (this.focusLost) {
               this.focusedElement = null;
            }

            return true;
         } else {
            Iterator iterator = this.children.iterator();

            Widget child;
            do {
               if (!iterator.hasNext()) {
                  return false;
               }

               child = (Widget)iterator.next();
            } while(!child.containsPoint(mouseX, mouseY) || !this.isUnobstructed(child, mouseX, mouseY) || !child.mouseReleased(mouseX, mouseY, button));

            DrawUtil.playClickSound();
            return true;
         }
      });
      this.setPressListener((mouseX, mouseY, button) -> {
         if (this.focusedElement != null && this.focusedElement.containsPoint(mouseX, mouseY) && this.isUnobstructed(this.focusedElement, mouseX, mouseY) && this.focusedElement.mousePressed(mouseX, mouseY, button)) {
            DrawUtil.playClickSound();
            if (this.focusLost) {
               this.focusedElement = null;
            }

            return true;
         } else {
            Iterator iterator = this.children.iterator();

            Widget child;
            do {
               if (!iterator.hasNext()) {
                  return false;
               }

               child = (Widget)iterator.next();
            } while(!child.containsPoint(mouseX, mouseY) || !this.isUnobstructed(child, mouseX, mouseY) || !child.mousePressed(mouseX, mouseY, button));

            DrawUtil.playClickSound();
            return true;
         }
      });
      this.setDragListener((mouseX, mouseY, button) -> {
         if (this.focusedElement != null) {
            // The focused element gets the drag here only when the pointer is outside this
            // container; otherwise the drag falls through to the checks below.
            if (!this.containsPoint(mouseX, mouseY) && this.focusedElement.containsPoint(mouseX, mouseY) && this.isUnobstructed(this.focusedElement, mouseX, mouseY) && this.focusedElement.mouseDragged(mouseX, mouseY, button)) {
               DrawUtil.playClickSound();
               if (this.focusLost) {
                  this.focusedElement = null;
               }

               return true;
            }

            // Focus is dropped as soon as the pointer leaves the focused element, even if the
            // pointer is still inside the container.
            if (!this.focusedElement.containsPoint(mouseX, mouseY)) {
               this.focusedElement = null;
               this.focusLost = true;
            }
         }

         Iterator iterator = this.children.iterator();

         Widget child;
         do {
            if (!iterator.hasNext()) {
               return false;
            }

            child = (Widget)iterator.next();
         } while(child.containsPoint(mouseX, mouseY) || !child.mouseDragged(mouseX, mouseY, button));

         return true;
      });
   }

   public void setFocusedElement(WidgetContainer focusedElement) {
      this.focusedElement = focusedElement;
   }

   /**
    * Called from the initialiser of children, which runs before any subclass field initialiser or
    * constructor body, so an implementation cannot rely on its own fields.
    */
   public abstract List createChildList();

   @Override
   public void draw() {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         Widget child = (Widget)iterator.next();
         child.draw();
      }

   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         Widget child = (Widget)iterator.next();
         child.draw(mouseX, mouseY, hovered && this.isUnobstructed(child, mouseX, mouseY));
      }

      // Drawn after all children so it appears above them.
      if (this.focusedElement != null) {
         this.focusedElement.draw(mouseX, mouseY, hovered && this.isUnobstructed(this.focusedElement, mouseX, mouseY));
      }

   }

   @Override
   public void keyTyped(char typedChar, KeyInput key) {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         Widget child = (Widget)iterator.next();
         child.keyTyped(typedChar, key);
      }

   }

   @Override
   public void mouseScrolled(int amount) {
      super.mouseScrolled(amount);
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         Widget child = (Widget)iterator.next();
         child.mouseScrolled(amount);
      }

   }

   @Override
   public void destroy() {
      // Only the children are destroyed; the focused element is not visited separately.
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         Widget child = (Widget)iterator.next();
         child.destroy();
      }

   }

   // True unless a child drawn above the widget (or the focused element) covers the point; ignored widgets are skipped
   public boolean isUnobstructed(Widget widget, float mouseX, float mouseY, Widget... ignored) {
      List ignoredList = Arrays.asList(ignored);
      if (widget == this.focusedElement) {
         return true;
      } else {
         boolean unobstructed = true;

         // Scans from the last child back to the widget. For example, with children [A, B, C],
         // widget A and the point inside C, C is checked first and the result is false. A point
         // covered by neither C nor B reaches A and yields true. A widget not in the list is
         // checked against every child.
         for(int i = this.children.size() - 1; i >= 0; --i) {
            Widget child = (Widget)this.children.get(i);
            if (child == widget) {
               break;
            }

            if (!ignoredList.contains(child)) {
               // A focused element under the point also blocks the widget, but this check runs
               // only when a non-ignored child lies above it.
               if (this.focusedElement != null && this.focusedElement.containsPoint(mouseX, mouseY)) {
                  return false;
               }

               if (child.containsPoint(mouseX, mouseY)) {
                  return false;
               }
            }
         }

         return unobstructed;
      }
   }

   /**
    * False for an empty list, or when no child implements Activatable.
    */
   @Override
   public boolean isActive() {
      return this.children.stream().filter((child) -> {
         return child instanceof Activatable;
      }).anyMatch((child) -> {
         return ((Activatable)child).isActive();
      });
   }

   public List getChildren() {
      return children;
   }

   public void setChildren(List children) {
      this.children = children;
   }

   public void setFocusLost(boolean focusLost) {
      this.focusLost = focusLost;
   }

   public WidgetContainer getFocusedElement() {
      return focusedElement;
   }
}
