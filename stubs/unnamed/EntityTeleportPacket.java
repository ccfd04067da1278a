// Stand-in for the game's entity teleport (S18) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class EntityTeleportPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public int x;
    public int y;
    public int z;
    /**
     * Ints here, where the game's packet keeps yaw and pitch as single bytes.
     */
    public int yaw;
    public int pitch;
    public boolean onGround;

    public EntityTeleportPacket(int entityId, int x, int y, int z, int yaw, int pitch, boolean onGround) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    public int getYaw() {
        return this.yaw;
    }

    public int getPitch() {
        return this.pitch;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEntityTeleport(this);
    }

    @Override
    public String toString() {
        return "EntityTeleportPacket " + this.entityId + " " + this.x + " " + this.y + " " + this.z + " " + this.yaw + " " + this.pitch + " " + this.onGround;
    }
}
