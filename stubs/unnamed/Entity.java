// Stand-in for the game's entity: id, position, motion, rotation, the server's fixed-point position, its watcher data; the mod sees it through its entity bridge.
package unnamed;

import java.util.UUID;

import lunar.L.DataWatcherBridge;
import lunar.Q.Player;
import lunar.bridge.Vector3Bridge;
import lunar.bridge.BoundingBoxBridge;
import lunar.world.WorldBridge;

public class Entity implements lunar.L.Entity {
    public static int nextEntityID;
    public int entityId = nextEntityID++;
    public World world;
    public UUID entityUniqueID = UUID.randomUUID();
    public double posX, posY, posZ;
    public double prevPosX, prevPosY, prevPosZ;
    public double lastTickPosX, lastTickPosY, lastTickPosZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
    public int serverPosX, serverPosY, serverPosZ;
    public boolean onGround;
    public boolean isDead;
    public boolean sneaking;
    public boolean invisible;
    public boolean collidedHorizontally;
    public int ticksExisted;
    public int dimension;
    public int hurtTime;
    public float fallDistance;
    public float width = 0.6F;
    public float height = 1.8F;
    public Entity ridingEntity;
    public Entity riddenByEntity;
    public byte lastStatus;
    public final DataWatcher dataWatcher = new DataWatcher(this);
    public final ItemStack[] equipment = new ItemStack[5];
    public NbtCompound nbt = new NbtCompound();
    public final java.util.Random random = new java.util.Random();

    public Entity(World world) {
        this.world = world;
    }

    public Entity(World world, double x, double y, double z) {
        this(world);
        this.setPosition(x, y, z);
    }

    public Entity[] getParts() {
        return null;
    }

    public double getDistanceSq(Entity other) {
        return (this.posX - other.posX) * (this.posX - other.posX) + (this.posY - other.posY) * (this.posY - other.posY) + (this.posZ - other.posZ) * (this.posZ - other.posZ);
    }

    /** Full block and sky light: the stand-in world has no light map. */
    public int getBrightnessForRender(float partialTicks) {
        return 15728880;
    }

    public java.util.Random getRandom() {
        return this.random;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public void setEntityId(int id) {
        this.entityId = id;
    }

    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void setVelocity(double x, double y, double z) {
        this.motionX = x;
        this.motionY = y;
        this.motionZ = z;
    }

    public DataWatcher getDataWatcher() {
        return this.dataWatcher;
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        this.prevPosX = this.lastTickPosX = this.posX = x;
        this.prevPosY = this.lastTickPosY = this.posY = y;
        this.prevPosZ = this.lastTickPosZ = this.posZ = z;
        this.prevRotationYaw = this.rotationYaw = yaw;
        this.prevRotationPitch = this.rotationPitch = pitch;
    }

    /** The game eases towards the target over the given ticks; the stand-in sets it at once. */
    public void setPositionAndRotationSmooth(double x, double y, double z, float yaw, float pitch, int increments, boolean teleport) {
        this.setPosition(x, y, z);
        this.rotationYaw = yaw;
        this.rotationPitch = pitch;
    }

    public void setRotationYawHead(float yaw) {
    }

    public void performHurtAnimation() {
        this.hurtTime = 10;
    }

    public void mountEntity(Entity vehicle) {
        if (this.ridingEntity != null) {
            this.ridingEntity.riddenByEntity = null;
        }
        this.ridingEntity = vehicle;
        if (vehicle != null) {
            vehicle.riddenByEntity = this;
        }
    }

    public void handleStatusUpdate(byte status) {
        this.lastStatus = status;
        if (status == 2) {
            this.performHurtAnimation();
        }
    }

    public void setCurrentItemOrArmor(int slot, ItemStack stack) {
        this.equipment[slot] = stack;
    }

    public void readEntityNbt(NbtCompound nbt) {
        this.nbt = nbt;
    }

    public float getEyeHeight() {
        return this.height * 0.85F;
    }

    /**
     * Built fresh on each call from position and size, so a change of width or height shows at
     * once; the game keeps a stored box that setPosition moves.
     */
    public AxisAlignedBB getEntityBoundingBox() {
        return new AxisAlignedBB(this.posX - this.width / 2, this.posY, this.posZ - this.width / 2, this.posX + this.width / 2, this.posY + this.height, this.posZ + this.width / 2);
    }

    public void setDead() {
        this.isDead = true;
    }

    public String getName() {
        // Any non-player gives its Java class's simple name, such as EggEntity; the game gives the
        // custom name or the translated entity name.
        return this instanceof EntityPlayer ? ((EntityPlayer) this).bridge$getName() : this.getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[" + this.entityId + " " + this.posX + " " + this.posY + " " + this.posZ + "]";
    }

    @Override public boolean bridge$isSneaking() { return this.sneaking; }
    @Override public boolean bridge$isRiding() { return this.ridingEntity != null; }
    @Override public int bridge$getTicksExisted() { return this.ticksExisted; }
    @Override public WorldBridge bridge$getWorld() { return this.world instanceof WorldBridge ? (WorldBridge) this.world : null; }
    @Override public double bridge$getPosX() { return this.posX; }
    @Override public void bridge$setPosX(double value) { this.posX = value; }
    @Override public double bridge$getPosY() { return this.posY; }
    @Override public void bridge$setPosY(double value) { this.posY = value; }
    @Override public double bridge$getPosZ() { return this.posZ; }
    @Override public void bridge$setPosZ(double value) { this.posZ = value; }
    @Override public double bridge$getPreviousPosX() { return this.prevPosX; }
    @Override public void bridge$setPreviousPosX(double value) { this.prevPosX = value; }
    @Override public double bridge$getPreviousPosY() { return this.prevPosY; }
    @Override public void bridge$setPreviousPosY(double value) { this.prevPosY = value; }
    @Override public double bridge$getPreviousPosZ() { return this.prevPosZ; }
    @Override public void bridge$setPreviousPosZ(double value) { this.prevPosZ = value; }
    @Override public double bridge$getMotionX() { return this.motionX; }
    @Override public void setMotionX(double value) { this.motionX = value; }
    @Override public double bridge$getMotionY() { return this.motionY; }
    @Override public void bridge$setMotionY(double value) { this.motionY = value; }
    @Override public double bridge$getMotionZ() { return this.motionZ; }
    @Override public void setMotionZ(double value) { this.motionZ = value; }
    @Override public double bridge$getRotationYaw() { return this.rotationYaw; }
    @Override public double bridge$getRotationPitch() { return this.rotationPitch; }
    @Override public void bridge$setRotationYaw(double value) { this.rotationYaw = (float) value; }
    @Override public void bridge$setRotationPitch(double value) { this.rotationPitch = (float) value; }
    @Override public double bridge$getPreviousRotationYaw() { return this.prevRotationYaw; }
    @Override public void bridge$setPreviousRotationYaw(double value) { this.prevRotationYaw = (float) value; }
    @Override public double bridge$getPreviousRotationPitch() { return this.prevRotationPitch; }
    @Override public void bridge$setPreviousRotationPitch(double value) { this.prevRotationPitch = (float) value; }
    @Override public UUID bridge$getUniqueID() { return this.entityUniqueID; }
    @Override public BoundingBoxBridge bridge$getBoundingBox() { return this.getEntityBoundingBox(); }
    @Override public BoundingBoxBridge bridge$getFrustumBoundingBox() { return this.getEntityBoundingBox(); }
    @Override public boolean bridge$isOnGround() { return this.onGround; }
    @Override public boolean bridge$isInvisibleTo(Player player) { return this.invisible; }
    @Override public int bridge$getEntityId() { return this.entityId; }
    /** The unit vector the entity looks along, from its yaw and pitch. */
    @Override
    public Vector3Bridge bridge$getLookAngle() {
        float yawCos = MathHelper.cos(-this.rotationYaw * 0.017453292F - (float) Math.PI);
        float yawSin = MathHelper.sin(-this.rotationYaw * 0.017453292F - (float) Math.PI);
        float pitchCos = -MathHelper.cos(-this.rotationPitch * 0.017453292F);
        return new Vec3(yawSin * pitchCos, MathHelper.sin(-this.rotationPitch * 0.017453292F), yawCos * pitchCos);
    }
    @Override public int bridge$getDimension() { return this.dimension; }
    @Override public void bridge$setDimension(int value) { this.dimension = value; }
    @Override public float bridge$getEyeHeight() { return this.getEyeHeight(); }
    @Override public lunar.L.Entity bridge$getRidingEntity() { return this.ridingEntity; }
    @Override public float bridge$getFallDistance() { return this.fallDistance; }
    @Override public boolean bridge$hitByEntity(lunar.L.Entity other) { return false; }
    @Override public double bridge$lastTickX() { return this.lastTickPosX; }
    @Override public double bridge$lastTickY() { return this.lastTickPosY; }
    @Override public double bridge$lastTickZ() { return this.lastTickPosZ; }
    /**
     * Gives null though the entity holds a watcher in dataWatcher; the game's getter returns the
     * entity's watcher.
     */
    @Override public DataWatcherBridge bridge$getDataWatcher() { return null; }
    @Override public int bridge$getBrightnessForRender(float partialTicks) { return this.getBrightnessForRender(partialTicks); }
    /**
     * Always false, as no fire state is kept; the game reports an entity as burning while it is on
     * fire.
     */
    @Override public boolean bridge$isBurning() { return false; }
    @Override public boolean bridge$isInvisible() { return this.invisible; }
    @Override public float bridge$getWidth() { return this.width; }
    @Override public boolean bridge$isCollidedHorizontally() { return this.collidedHorizontally; }
}
