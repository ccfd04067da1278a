/*
 * Event that holds a pair of double coordinates, readable through the public final fields or the
 * getters.
 */
package lunar.math;

import lunar.event.Event;

public class Vec2d extends Event {
   public final double x, y;

   public Vec2d(double x, double y) {
      this.x = x;
      this.y = y;
   }

   public double getX() {
      return this.x;
   }

   public double getY() {
      return this.y;
   }
}
