// Stand-in for the game's player abilities (S39) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class PlayerAbilitiesPacket implements Packet<PlayPacketListener> {
    public boolean invulnerable;
    public boolean flying;
    public boolean allowFlying;
    public boolean creativeMode;
    public float flySpeed;
    public float walkSpeed;

    /**
     * The game's packet is built from a PlayerCapabilities object; this stub takes each value
     * directly and stores them unchecked.
     */
    public PlayerAbilitiesPacket(boolean invulnerable, boolean flying, boolean allowFlying, boolean creativeMode, float flySpeed, float walkSpeed) {
        this.invulnerable = invulnerable;
        this.flying = flying;
        this.allowFlying = allowFlying;
        this.creativeMode = creativeMode;
        this.flySpeed = flySpeed;
        this.walkSpeed = walkSpeed;
    }

    public boolean isInvulnerable() {
        return this.invulnerable;
    }

    public boolean isFlying() {
        return this.flying;
    }

    public boolean isAllowFlying() {
        return this.allowFlying;
    }

    public boolean isCreativeMode() {
        return this.creativeMode;
    }

    public float getFlySpeed() {
        return this.flySpeed;
    }

    public float getWalkSpeed() {
        return this.walkSpeed;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handlePlayerAbilities(this);
    }

    @Override
    public String toString() {
        return "PlayerAbilitiesPacket " + this.invulnerable + " " + this.flying + " " + this.allowFlying + " " + this.creativeMode + " " + this.flySpeed + " " + this.walkSpeed;
    }
}
