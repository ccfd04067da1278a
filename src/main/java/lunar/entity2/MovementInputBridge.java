/*
 * Exposes movement input as strafe and forward speeds plus jump and sneak flags, each with bridge$
 * getters and setters.
 */
package lunar.entity2;

public interface MovementInputBridge {
    float bridge$getStrafeSpeed();
    float bridge$getForwardSpeed();
    boolean bridge$isSneaking();
    boolean bridge$isJumping();
    /**
     * These defaults do nothing on write and return false on read, so key-press state only exists
     * where an implementation overrides them.
     */
    default void clearInput() {}
    void bridge$setMoveForward(float moveForward);
    void bridge$setMoveStrafe(float moveStrafe);
    void bridge$setJump(boolean jumpPressed);
    void bridge$setSneak(boolean sneakPressed);
    default boolean isSneakPressed() { return false; }
    default boolean isJumpPressed() { return false; }
    default boolean isForwardPressed() { return false; }
    default boolean isBackwardPressed() { return false; }
    default void setSneakPressed(boolean pressed) {}
    default void setJumpPressed(boolean pressed) {}
    default void setForwardPressed(boolean pressed) {}
    default void setBackwardPressed(boolean pressed) {}
}
