// Stand-in for the game's player entity: profile, inventory, open container, abilities, food, stats, bed and spawn point.
package unnamed;

import com.mojang.authlib.GameProfile;

public class EntityPlayer extends LivingEntity {
    public final GameProfile gameProfile;
    public final InventoryPlayer inventory = new InventoryPlayer();
    public Container inventoryContainer = new Container(45);
    public Container openContainer = this.inventoryContainer;
    public final PlayerCapabilities capabilities = new PlayerCapabilities();
    public final FoodStats foodStats = new FoodStats();
    public final StatFileWriter statFileWriter = new StatFileWriter();
    public BlockPos bedLocation;
    public BlockPos spawnChunk;
    public boolean spawnForced;
    public boolean sleeping;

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

    public void trySleep(BlockPos bed) {
        this.sleeping = true;
        this.bedLocation = bed;
        this.setPosition(bed.getX() + 0.5D, bed.getY() + 0.6875D, bed.getZ() + 0.5D);
    }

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

    public void addChatMessage(ChatComponent message) {
    }

    public void addChatComponentMessage(ChatComponent message) {
        this.addChatMessage(message);
    }
}
