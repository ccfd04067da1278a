// Stand-in for the game's living entity: head and body yaw, swing, potion effects and attributes.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LivingEntity extends pr implements lunar.L.EntityHandle {
    public float renderYawOffset, prevRenderYawOffset;
    public float limbSwing, prevLimbSwing, limbSwingAmount, prevLimbSwingAmount;
    public double chasingPosX, chasingPosY, chasingPosZ, prevChasingPosX, prevChasingPosY, prevChasingPosZ;
    public int arrowCount;
    public float rotationYawHead;
    public float prevRotationYawHead;
    public boolean isSwingInProgress;
    public final Map<Integer, PotionEffect> activePotions = new HashMap<>();
    public final AttributeMap attributeMap = new AttributeMap();
    public int lastAttackerTime;

    public LivingEntity(World world) {
        super(world);
    }

    public LivingEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public void setRotationYawHead(float yaw) {
        this.rotationYawHead = yaw;
    }

    public void swingItem() {
        // Only the flag is raised; the game also resets the swing counter, and a server broadcasts
        // the swing.
        this.isSwingInProgress = true;
    }

    public void addPotionEffect(PotionEffect effect) {
        // An effect with the same id is replaced; the game merges into it and applies attribute
        // modifiers.
        this.activePotions.put(effect.getPotionID(), effect);
    }

    public void removePotionEffectClient(int potionId) {
        this.activePotions.remove(potionId);
    }

    public ItemStack getHeldItem() {
        return this.equipment[0];
    }

    public int getArrowCount() {
        return this.arrowCount;
    }

    public boolean isSneaking() {
        return this.sneaking;
    }

    public boolean isInvisible() {
        return this.invisible;
    }

    public CreatureAttribute getCreatureAttribute() {
        return CreatureAttribute.UNDEFINED;
    }

    public AttributeMap getAttributeMap() {
        return this.attributeMap;
    }

    @Override public lunar.item.ItemStack bridge$getHeldItem() { return this.getHeldItem(); }
    @Override public int bridge$getLastAttackerTime() { return this.lastAttackerTime; }
    @Override public float bridge$getPrevRotationYawHead() { return this.prevRotationYawHead; }
    @Override public float bridge$getRotationYawHead() { return this.rotationYawHead; }
    @Override public float bridge$getPreviousRotationYawOffset() { return this.prevRenderYawOffset; }
    @Override public float bridge$getRenderYawOffset() { return this.renderYawOffset; }
}
