/*
 * Bridges an entity's state: current and previous position and rotation, motion, bounding boxes,
 * world, dimension, riding, and rendering flags. Beyond the abstract accessors, it supplies
 * default distance helpers. These read only bridge$getPosX/Y/Z, so they measure from the current
 * position and ignore previous or last-tick coordinates.
 */
package lunar.L;

import java.util.UUID;

import lunar.Q.Player;
import lunar.bridge.Vector3Bridge;
import lunar.bridge.BoundingBoxBridge;
import lunar.world.WorldBridge;

public interface Entity {
   boolean bridge$isSneaking();

   boolean bridge$isRiding();

   int bridge$getTicksExisted();

   WorldBridge bridge$getWorld();

   double bridge$getPosX();

   void bridge$setPosX(double value);

   double bridge$getPosY();

   void bridge$setPosY(double value);

   double bridge$getPosZ();

   void bridge$setPosZ(double value);

   double bridge$getPreviousPosX();

   void bridge$setPreviousPosX(double value);

   double bridge$getPreviousPosY();

   void bridge$setPreviousPosY(double value);

   double bridge$getPreviousPosZ();

   void bridge$setPreviousPosZ(double value);

   double bridge$getMotionX();

   void setMotionX(double value);

   double bridge$getMotionY();

   void bridge$setMotionY(double value);

   double bridge$getMotionZ();

   void setMotionZ(double value);

   double bridge$getRotationYaw();

   double bridge$getRotationPitch();

   void bridge$setRotationYaw(double value);

   void bridge$setRotationPitch(double value);

   double bridge$getPreviousRotationYaw();

   void bridge$setPreviousRotationYaw(double value);

   double bridge$getPreviousRotationPitch();

   void bridge$setPreviousRotationPitch(double value);

   UUID bridge$getUniqueID();

   BoundingBoxBridge bridge$getBoundingBox();

   BoundingBoxBridge bridge$getFrustumBoundingBox();

   boolean bridge$isOnGround();

   boolean bridge$isInvisibleTo(Player player);

   /**
    * Squared Euclidean distance between both current positions, with no square root, so it suits
    * comparisons. Example: offsets 3, 4, 0 give 9+16+0 = 25. A null other throws
    * NullPointerException at its first accessor.
    */
   default double getDistanceSq(Entity other) {
      double xOffset = this.bridge$getPosX() - other.bridge$getPosX();
      double yOffset = this.bridge$getPosY() - other.bridge$getPosY();
      double zOffset = this.bridge$getPosZ() - other.bridge$getPosZ();
      return xOffset * xOffset + yOffset * yOffset + zOffset * zOffset;
   }

   /**
    * Takes the root of getDistanceSq, so offsets 3, 4, 0 give 5.
    */
   default double getDistance(Entity other) {
      return Math.sqrt(this.getDistanceSq(other));
   }

   /**
    * The same squared distance, but to a raw point, so no second Entity is needed.
    */
   default double getDistanceSq(double x, double y, double z) {
      double xOffset = this.bridge$getPosX() - x;
      double yOffset = this.bridge$getPosY() - y;
      double zOffset = this.bridge$getPosZ() - z;
      return xOffset * xOffset + yOffset * yOffset + zOffset * zOffset;
   }

   /**
    * Root of the point form: an entity at (1,2,2) measured to (0,0,0) gives sqrt(1+4+4) = 3.
    */
   default double getDistance(double x, double y, double z) {
      return Math.sqrt(this.getDistanceSq(x, y, z));
   }

   int bridge$getEntityId();

   Vector3Bridge bridge$getLookAngle();

   int bridge$getDimension();

   void bridge$setDimension(int value);

   /**
    * The default returns an empty string, so callers see no name unless an implementation
    * overrides this.
    */
   default String bridge$getDimensionName() {
      return "";
   }

   float bridge$getEyeHeight();

   Entity bridge$getRidingEntity();

   float bridge$getFallDistance();

   boolean bridge$hitByEntity(Entity other);

   double bridge$lastTickX();

   double bridge$lastTickY();

   double bridge$lastTickZ();

   DataWatcherBridge bridge$getDataWatcher();

   int bridge$getBrightnessForRender(float partialTicks);

   boolean bridge$isBurning();

   boolean bridge$isInvisible();

   float bridge$getWidth();

   boolean bridge$isCollidedHorizontally();
}
