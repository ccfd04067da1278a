// Stand-in for the game's spawn experience orb (S11) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Unlike the game's packet, it never reads or writes a byte buffer; its fields come only from this
 * constructor.
 */
public class SpawnExperienceOrbPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public int x;
    public int y;
    public int z;
    public int xpValue;

    public SpawnExperienceOrbPacket(int entityId, int x, int y, int z, int xpValue) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.xpValue = xpValue;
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

    public int getXpValue() {
        return this.xpValue;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSpawnExperienceOrb(this);
    }

    @Override
    public String toString() {
        return "SpawnExperienceOrbPacket " + this.entityId + " " + this.x + " " + this.y + " " + this.z + " " + this.xpValue;
    }
}
