// Stand-in for the game's mob (EntityLiving): a living entity of a registered kind that can be leashed.
package unnamed;

public class MobEntity extends LivingEntity {
    public int entityType;
    public Entity leashedToEntity;

    public MobEntity(World world) {
        super(world);
    }

    public void setLeashedToEntity(Entity holder, boolean sendPacket) {
        this.leashedToEntity = holder;
    }

    public void clearLeashed(boolean sendPacket, boolean dropLead) {
        // Ignores both flags; the game can drop a lead.
        this.leashedToEntity = null;
    }
}
