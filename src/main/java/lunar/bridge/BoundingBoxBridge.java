/*
 * Tests overlap, expands, offsets and reads the lowest Y of a game bounding box; expand and offset
 * return a box.
 */
package lunar.bridge;

/**
 * Axis-aligned bounding box of the game.
 */
public interface BoundingBoxBridge {
   boolean bridge$intersectsWith(BoundingBoxBridge other);

   BoundingBoxBridge bridge$expand(double x, double y, double z);

   BoundingBoxBridge bridge$offset(double x, double y, double z);

   double bridge$getMinY();
}
