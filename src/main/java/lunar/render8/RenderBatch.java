/*
 * Bundles a list of TexturedDisplayList entries with a scale, a settable time and a visibility
 * flag. draw renders every entry in list order, and destroy deletes each entry's display list.
 * Every element must be a TexturedDisplayList, or the cast in either loop throws
 * ClassCastException.
 */
package lunar.render8;

import java.util.Iterator;
import java.util.List;

public class RenderBatch {
   public final List elements;
   public final float scale;
   public long time;
   public final boolean visible;

   public RenderBatch(List elements, float scale, long time, boolean visible) {
      this.elements = elements;
      this.scale = scale;
      this.time = time;
      this.visible = visible;
   }

   public void draw() {
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         TexturedDisplayList displayList = (TexturedDisplayList)iterator.next();
         displayList.render();
      }

   }

   public void destroy() {
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         TexturedDisplayList displayList = (TexturedDisplayList)iterator.next();
         displayList.delete();
      }

   }

   public float getScale() {
      return scale;
   }

   public long getTime() {
      return time;
   }

   public void setTime(long time) {
      this.time = time;
   }

   public boolean isVisible() {
      return visible;
   }
}
