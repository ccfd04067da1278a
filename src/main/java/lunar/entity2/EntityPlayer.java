/*
 * Describes the player side of a game entity as a set of bridge$ accessors that implementing
 * classes must supply. The default methods build on those accessors or fill in fallbacks. Sound
 * playback combines the position getters with the world bridge. Sprint, portal and horse-jump
 * state come as paired getters and setters, and network traffic goes through the send-queue
 * handler.
 */
package lunar.entity2;

import lunar.L.Entity;
import lunar.nethandler.NetHandlerBridge;

import java.util.Optional;

public interface EntityPlayer extends LivingEntity {
    NetHandlerBridge bridge$getSendQueue();

    /**
     * Plays the sound at the player's current x, y and z through the world bridge, passing the
     * trailing false straight into that call.
     */
    default void playSoundAtPlayer(String sound, float volume, float pitch) {
        this.bridge$getWorld().bridge$playSound(bridge$getPosX(), bridge$getPosY(), bridge$getPosZ(), sound, volume, pitch, false);
    }

    Optional<String> bridge$getClientBrand();
    void bridge$sendChatMessage(String message);
    MovementInputBridge bridge$getMovementInput();
    void bridge$onCriticalHit(Entity entity);
    void bridge$setMovementInput(MovementInputBridge movementInput);
    @Override
    boolean bridge$isSprinting();
    void bridge$setSprinting(boolean sprinting);
    boolean bridge$isRidingHorse();
    void bridge$playPortalSound();
    void bridge$sendRidingJumpPacket();
    int bridge$getSprintingTicksLeft();
    void bridge$setSprintingTicksLeft(int ticksLeft);
    int bridge$getSprintToggleTimer();
    void bridge$setSprintToggleTimer(int sprintToggleTimer);
    float bridge$getPrevTimeInPortal();
    void bridge$setPrevTimeInPortal(float prevTimeInPortal);
    float bridge$getTimeInPortal();
    void bridge$setTimeInPortal(float timeInPortal);
    void bridge$setInPortal(boolean flag);
    int bridge$getTimeUntilPortal();
    void bridge$setTimeUntilPortal(int timeUntilPortal);
    void bridge$pushOutOfBlocks(double x, double y, double z);
    void bridge$sendPlayerAbilities();
    void bridge$setHorseJumpPowerCounter(int horseJumpPowerCounter);
    int bridge$getHorseJumpPowerCounter();
    void bridge$setHorseJumpPower(float horseJumpPower);
    float bridge$getHorseJumpPower();

    /**
     * Implementations that don't override these two report an offset of 0 and ignore writes.
     */
    default float getRidingOffset() { return 0.0f; }
    default void setRidingOffset(float offset) {}
}
