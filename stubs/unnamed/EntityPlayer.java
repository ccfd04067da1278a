// Stand-in for the game's player entity: profile, inventory, open container, abilities, food, stats, bed and spawn point.
package unnamed;

import com.mojang.authlib.GameProfile;

import lunar.L.Entity;
import lunar.Q.PlayerAbilities;
import lunar.Q.PlayerInventory;
import lunar.bridge.ResourceLocationBridge;

public class EntityPlayer extends PlayerEntity implements lunar.entity2.LivingEntity {
    public final GameProfile gameProfile;
    public AbstractContainerMenu inventoryContainer = new AbstractContainerMenu(45);
    public AbstractContainerMenu openContainer = this.inventoryContainer;
    public final PlayerCapabilities capabilities = this.abilities;
    public final FoodStats foodStats = new FoodStats();
    public final StatFileWriter statFileWriter = new StatFileWriter();
    public BlockPos bedLocation;
    public BlockPos spawnChunk;
    public boolean spawnForced;
    public boolean sleeping;
    public boolean sprinting;
    public ItemStack itemInUse;
    public int itemInUseCount;
    public int flyToggleTimer;
    public ResourceLocationBridge locationOfCape;
    public ResourceLocationBridge locationOfCapeOverride;

    public EntityPlayer(World world, GameProfile gameProfile) {
        super(world);
        this.gameProfile = gameProfile;
        this.entityUniqueID = gameProfile.getId();
    }

    public GameProfile getGameProfile() {
        return this.gameProfile;
    }

    public ItemStack getCurrentEquippedItem() {
        return this.inventory.getCurrentItem();
    }

    /** A player holds the stack in its held hotbar slot. */
    @Override
    public ItemStack getHeldItem() {
        return this.inventory.getCurrentItem();
    }

    /**
     * Always succeeds; the game refuses by day, far from the bed or with monsters near, and
     * returns a status.
     */
    public void trySleep(BlockPos bed) {
        this.sleeping = true;
        this.bedLocation = bed;
        this.setPosition(bed.getX() + 0.5D, bed.getY() + 0.6875D, bed.getZ() + 0.5D);
    }

    /**
     * Only clears the flag; the game also moves the player off the bed, resets its size and, when
     * setSpawn is true, sets the spawn point to the bed.
     */
    public void wakeUpPlayer(boolean immediately, boolean updateWorld, boolean setSpawn) {
        this.sleeping = false;
    }

    public void setSpawnPoint(BlockPos pos, boolean forced) {
        this.spawnChunk = pos;
        this.spawnForced = forced;
    }

    public FoodStats getFoodStats() {
        return this.foodStats;
    }

    /**
     * Drops the message, so nothing reaches the chat, where the game's client player prints it to
     * the chat screen.
     */
    public void addChatMessage(ChatComponent message) {
    }

    public void addChatComponentMessage(ChatComponent message) {
        this.addChatMessage(message);
    }

    /** The held item goes to the held hotbar slot, armor to its armor slot. */
    @Override
    public void setCurrentItemOrArmor(int slot, ItemStack stack) {
        super.setCurrentItemOrArmor(slot, stack);
        if (slot == 0) {
            this.inventory.mainInventory[this.inventory.currentItem] = stack;
        } else {
            this.inventory.armorInventory[slot - 1] = stack;
        }
    }

    @Override public GameProfile bridge$getGameProfile() { return this.gameProfile; }
    @Override public PlayerAbilities bridge$getPlayerCapabilities() { return this.capabilities; }

    @Override
    public boolean bridge$isSpectator() {
        NetworkPlayerInfo info = Minecraft.getMinecraft().netHandler instanceof NetHandlerPlayClient ? ((NetHandlerPlayClient) Minecraft.getMinecraft().netHandler).getPlayerInfo(this.gameProfile.getId()) : null;
        return info != null && info.gameType == WorldSettings.GameType.SPECTATOR;
    }

    @Override public void bridge$addChatMessage(lunar.bridge.ChatComponent component) { this.addChatMessage((ChatComponent) component); }

    /** Only swords block in this version. */
    @Override
    public boolean bridge$isBlocking() {
        if (!this.bridge$isUsingItem() || this.itemInUse.getItem() == null) {
            return false;
        }
        int id = this.itemInUse.getItem().id;
        return id == 267 || id == 268 || id == 272 || id == 276 || id == 283;
    }

    @Override public PlayerInventory bridge$getInventory() { return this.inventory; }
    @Override public lunar.item.ItemStack bridge$getCurrentEquippedItem() { return this.getCurrentEquippedItem(); }
    @Override public boolean bridge$isSprinting() { return this.sprinting; }
    @Override public String bridge$getName() { return this.gameProfile.getName(); }
    @Override public lunar.Q.FoodStats bridge$getFoodStats() { return this.foodStats; }
    @Override public lunar.item.ItemStack bridge$getHeldItem() { return this.inventory.getCurrentItem(); }

    @Override
    public void bridge$onEnchantmentCritical(Entity target) {
        if (target instanceof unnamed.Entity) {
            GameClient.getInstance().particleManager.emitParticleAtEntity((unnamed.Entity) target, EnumParticleTypes.CRIT_MAGIC);
        }
    }

    /**
     * Only resets the size; the game also restores full health and clears the death time.
     */
    @Override
    public void bridge$preparePlayerToSpawn() {
        this.width = 0.6F;
        this.height = 1.8F;
    }

    @Override public lunar.item.ItemStack bridge$getArmor(int slot) { return this.inventory.armorInventory[slot]; }
    @Override public int bridge$getItemInUseCount() { return this.itemInUseCount; }

    /** The bed's facing from its metadata (0 south, 1 west, 2 north, 3 east). */
    @Override
    public float bridge$getBedOrientationInDegrees() {
        BlockState state = this.bedLocation == null ? null : this.world.blocks.get(this.bedLocation);
        if (state == null || state.getBlock().id != 26) {
            return 0.0F;
        }
        switch (state.meta & 3) {
            case 0: return 90.0F;
            case 2: return 270.0F;
            case 3: return 180.0F;
            default: return 0.0F;
        }
    }

    @Override public boolean bridge$isUsingItem() { return this.itemInUse != null; }
    @Override public void bridge$setFlyToggleTimer(int value) { this.flyToggleTimer = value; }
    @Override public void bridge$setLocationOfCape(ResourceLocationBridge resourceLocation) { this.locationOfCape = resourceLocation; }
    @Override public void bridge$setLocationOfCapeOverride(ResourceLocationBridge resourceLocation) { this.locationOfCapeOverride = resourceLocation; }

    /** The default skin by the profile's id, as the game picks it: Alex ("slim") for odd hashes, Steve ("default") otherwise. */
    @Override public String bridge$getSkinType() { return (this.entityUniqueID.hashCode() & 1) == 1 ? "slim" : "default"; }
    @Override public ResourceLocationBridge bridge$getLocationSkin() { return new ResourceLocation((this.entityUniqueID.hashCode() & 1) == 1 ? "textures/entity/alex.png" : "textures/entity/steve.png"); }
}
