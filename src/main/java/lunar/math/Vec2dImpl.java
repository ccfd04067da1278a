/*
 * Subclass that adds nothing and only passes both coordinates to the Vec2d constructor.
 */
package lunar.math;

public class Vec2dImpl extends Vec2d {
   public Vec2dImpl(double x, double y) {
      super(x, y);
   }
}
