// Stand-in for the game's entity equipment (S04) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class EntityEquipmentPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public int equipmentSlot;
    public ItemStack itemStack;

    public EntityEquipmentPacket(int entityId, int equipmentSlot, ItemStack itemStack) {
        this.entityId = entityId;
        this.equipmentSlot = equipmentSlot;
        this.itemStack = itemStack;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getEquipmentSlot() {
        return this.equipmentSlot;
    }

    public ItemStack getItemStack() {
        return this.itemStack;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEntityEquipment(this);
    }

    @Override
    public String toString() {
        return "EntityEquipmentPacket " + this.entityId + " " + this.equipmentSlot + " " + this.itemStack;
    }
}
