package lunar.bridge;

/**
 * Axis-aligned bounding box of the game.
 */
public interface Wall {
   boolean bridge$intersectsWith(Wall other);

   Wall bridge$expand(double x, double y, double z);

   Wall bridge$offset(double x, double y, double z);

   double bridge$getMinY();
}
