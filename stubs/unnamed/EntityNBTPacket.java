// Stand-in for the game's entity NBT (S49) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class EntityNBTPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public NbtCompound nbt;

    public EntityNBTPacket(int entityId, NbtCompound nbt) {
        this.entityId = entityId;
        this.nbt = nbt;
    }

    public NbtCompound getNbt() {
        return this.nbt;
    }

    public Entity getEntity(World world) {
        return world.getEntityByID(this.entityId);
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEntityNBT(this);
    }

    @Override
    public String toString() {
        return "EntityNBTPacket " + this.entityId + " " + this.nbt;
    }
}
