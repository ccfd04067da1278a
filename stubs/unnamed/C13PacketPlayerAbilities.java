// Stand-in for the game's client abilities packet (C13): the player's abilities as they stand.
package unnamed;

public class C13PacketPlayerAbilities implements Packet<NetHandler> {
    public final boolean invulnerable;
    public final boolean flying;
    public final boolean allowFlying;
    public final boolean creativeMode;
    public final float flySpeed;
    public final float walkSpeed;

    public C13PacketPlayerAbilities(PlayerCapabilities capabilities) {
        this.invulnerable = capabilities.disableDamage;
        this.flying = capabilities.isFlying;
        this.allowFlying = capabilities.allowFlying;
        this.creativeMode = capabilities.instabuild;
        this.flySpeed = capabilities.flySpeed;
        this.walkSpeed = capabilities.walkSpeed;
    }

    @Override
    public String toString() {
        return "C13PacketPlayerAbilities " + this.invulnerable + " " + this.flying + " " + this.allowFlying + " " + this.creativeMode + " " + this.flySpeed + " " + this.walkSpeed;
    }
}
