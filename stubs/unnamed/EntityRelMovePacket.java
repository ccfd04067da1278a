// Stand-in for the game's relative entity move (S15-S17) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class EntityRelMovePacket implements Packet<PlayPacketListener> {
    public int entityId;
    /**
     * Ints here, where the game's packet keeps the deltas, yaw and pitch as single bytes.
     */
    public int deltaX;
    public int deltaY;
    public int deltaZ;
    public int yaw;
    public int pitch;
    public boolean rotated;
    public boolean onGround;

    public EntityRelMovePacket(int entityId, int deltaX, int deltaY, int deltaZ, int yaw, int pitch, boolean rotated, boolean onGround) {
        this.entityId = entityId;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.deltaZ = deltaZ;
        this.yaw = yaw;
        this.pitch = pitch;
        this.rotated = rotated;
        this.onGround = onGround;
    }

    public int getDeltaX() {
        return this.deltaX;
    }

    public int getDeltaY() {
        return this.deltaY;
    }

    public int getDeltaZ() {
        return this.deltaZ;
    }

    public int getYaw() {
        return this.yaw;
    }

    public int getPitch() {
        return this.pitch;
    }

    public boolean isRotated() {
        return this.rotated;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public Entity getEntity(World world) {
        return world.getEntityByID(this.entityId);
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEntityRelMove(this);
    }

    @Override
    public String toString() {
        return "EntityRelMovePacket " + this.entityId + " " + this.deltaX + " " + this.deltaY + " " + this.deltaZ + " " + this.yaw + " " + this.pitch + " " + this.rotated + " " + this.onGround;
    }
}
