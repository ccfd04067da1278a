// Stand-in for the game's local player (EntityPlayerSP): health and experience from the server, the containers it opens, its chat.
package unnamed;

import java.util.Optional;

import com.mojang.authlib.GameProfile;

import lunar.L.Entity;
import lunar.entity2.MovementInputBridge;
import lunar.nethandler.NetHandlerBridge;

public class ClientPlayer extends AbstractClientPlayer implements lunar.entity2.EntityPlayer {
    public final GameClient mc;
    public final NetHandlerPlayClient sendQueue;
    public float health = 20.0F;
    public boolean reducedDebug;
    public String clientBrand;
    public TileEntitySign editedSign;
    public MovementInputBridge movementInput;
    public int sprintingTicksLeft;
    public int sprintToggleTimer;
    public float prevTimeInPortal;
    public float timeInPortal;
    public boolean inPortal;
    public int timeUntilPortal;
    public int horseJumpPowerCounter;
    public float horseJumpPower;

    public ClientPlayer(GameClient mc, World world, NetHandlerPlayClient sendQueue, GameProfile profile) {
        super(world, profile);
        this.mc = mc;
        this.sendQueue = sendQueue;
    }

    public void setReducedDebug(boolean reducedDebug) {
        this.reducedDebug = reducedDebug;
    }

    /**
     * This only stores the value; the game also starts the hurt effect and invulnerable time when
     * health drops.
     */
    public void setPlayerSPHealth(float health) {
        this.health = health;
    }

    public void setXpStats(float experience, int total, int level) {
        this.experience = experience;
        this.experienceTotal = total;
        this.experienceLevel = level;
    }

    public void setClientBrand(String brand) {
        this.clientBrand = brand;
    }

    public StatFileWriter getStatFileWriter() {
        return this.statFileWriter;
    }

    @Override
    public void addChatMessage(ChatComponent message) {
        this.mc.ingameGui.getChatGUI().printChatMessage(message);
    }

    /**
     * Every inventory opens as a chest screen here; the game picks the hopper, furnace, brewing,
     * beacon or dispenser screen by the inventory's GUI id.
     */
    public void displayGUIChest(InventoryBasic inventory) {
        this.openContainer = new AbstractContainerMenu(inventory.getSizeInventory());
        this.mc.displayGuiScreen(new GuiChest(inventory));
    }

    public void displayVillagerTradeGui(NpcMerchant merchant) {
        this.openContainer = new AbstractContainerMenu(3);
        this.mc.displayGuiScreen(new GuiMerchant(merchant));
    }

    /**
     * This opens a chest screen; the game opens its own horse inventory screen.
     */
    public void displayGUIHorse(EntityHorse horse, AnimalChest chest) {
        this.openContainer = new AbstractContainerMenu(chest.getSizeInventory());
        this.mc.displayGuiScreen(new GuiChest(chest));
    }

    /**
     * Only the anvil gets its own screen here, and every other id gets an empty chest; the game
     * also opens the crafting table and enchanting screens.
     */
    public void displayGui(LocalBlockIntercept block) {
        if ("minecraft:anvil".equals(block.guiId)) {
            this.mc.displayGuiScreen(new GuiRepair(this, this.world));
            return;
        }
        this.openContainer = new AbstractContainerMenu(0);
        this.mc.displayGuiScreen(new GuiChest(new InventoryBasic(block.title, 0)));
    }

    public void openEditSign(TileEntitySign sign) {
        this.editedSign = sign;
        this.mc.displayGuiScreen(new GuiEditSign(sign));
    }

    public void closeScreenAndDropStack() {
        this.inventory.setItemStack(null);
        this.openContainer = this.inventoryContainer;
        this.mc.displayGuiScreen(null);
    }

    @Override public NetHandlerBridge bridge$getSendQueue() { return this.sendQueue; }
    @Override public Optional<String> bridge$getClientBrand() { return Optional.ofNullable(this.clientBrand); }
    @Override public void bridge$sendChatMessage(String message) { ((Minecraft) this.mc).sendChatMessage(message); }
    @Override public MovementInputBridge bridge$getMovementInput() { return this.movementInput; }

    @Override
    public void bridge$onCriticalHit(Entity entity) {
        if (entity instanceof unnamed.Entity) {
            this.mc.particleManager.emitParticleAtEntity((unnamed.Entity) entity, EnumParticleTypes.CRIT);
        }
    }

    @Override public void bridge$setMovementInput(MovementInputBridge movementInput) { this.movementInput = movementInput; }

    /** Sprinting starts a 600-tick sprint; stopping it clears the ticks left. */
    @Override
    public void bridge$setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
        this.sprintingTicksLeft = sprinting ? 600 : 0;
    }

    @Override public boolean bridge$isRidingHorse() { return this.ridingEntity instanceof EntityHorse; }

    /**
     * This plays at the player with pitch 1; the game plays it as an unpositioned sound with a
     * random pitch from 0.8 to 1.2.
     */
    @Override
    public void bridge$playPortalSound() {
        if (this.world instanceof WorldClient) {
            ((WorldClient) this.world).playSoundAtEntity(this, "portal.trigger", 1.0F, 1.0F);
        }
    }

    @Override public void bridge$sendRidingJumpPacket() { this.sendQueue.sendPacket(new C0BPacketEntityAction(this.entityId, "RIDING_JUMP", (int) (this.horseJumpPower * 100.0F))); }
    @Override public int bridge$getSprintingTicksLeft() { return this.sprintingTicksLeft; }
    @Override public void bridge$setSprintingTicksLeft(int ticksLeft) { this.sprintingTicksLeft = ticksLeft; }
    @Override public int bridge$getSprintToggleTimer() { return this.sprintToggleTimer; }
    @Override public void bridge$setSprintToggleTimer(int sprintToggleTimer) { this.sprintToggleTimer = sprintToggleTimer; }
    @Override public float bridge$getPrevTimeInPortal() { return this.prevTimeInPortal; }
    @Override public void bridge$setPrevTimeInPortal(float prevTimeInPortal) { this.prevTimeInPortal = prevTimeInPortal; }
    @Override public float bridge$getTimeInPortal() { return this.timeInPortal; }
    @Override public void bridge$setTimeInPortal(float timeInPortal) { this.timeInPortal = timeInPortal; }
    @Override public void bridge$setInPortal(boolean inPortal) { this.inPortal = inPortal; }
    @Override public int bridge$getTimeUntilPortal() { return this.timeUntilPortal; }
    @Override public void bridge$setTimeUntilPortal(int timeUntilPortal) { this.timeUntilPortal = timeUntilPortal; }

    /** Inside a full block, the player is pushed 0.1 towards the nearest open side. */
    @Override
    public void bridge$pushOutOfBlocks(double x, double y, double z) {
        BlockPos pos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        double dx = x - pos.getX();
        double dz = z - pos.getZ();
        if (this.isOpenBlockSpace(pos)) {
            return;
        }
        int side = -1;
        double nearest = 9999.0D;
        if (this.isOpenBlockSpace(new BlockPos(pos.getX() - 1, pos.getY(), pos.getZ())) && dx < nearest) {
            nearest = dx;
            side = 0;
        }
        if (this.isOpenBlockSpace(new BlockPos(pos.getX() + 1, pos.getY(), pos.getZ())) && 1.0D - dx < nearest) {
            nearest = 1.0D - dx;
            side = 1;
        }
        if (this.isOpenBlockSpace(new BlockPos(pos.getX(), pos.getY(), pos.getZ() - 1)) && dz < nearest) {
            nearest = dz;
            side = 4;
        }
        if (this.isOpenBlockSpace(new BlockPos(pos.getX(), pos.getY(), pos.getZ() + 1)) && 1.0D - dz < nearest) {
            side = 5;
        }
        if (side == 0) this.motionX = -0.1D;
        if (side == 1) this.motionX = 0.1D;
        if (side == 4) this.motionZ = -0.1D;
        if (side == 5) this.motionZ = 0.1D;
    }

    private boolean isOpenBlockSpace(BlockPos pos) {
        BlockState state = this.world.blocks.get(pos);
        BlockState above = this.world.blocks.get(new BlockPos(pos.getX(), pos.getY() + 1, pos.getZ()));
        // Only air or an unset position counts as open here; the game counts any block that is not
        // a normal cube.
        return (state == null || state.getBlock().id == 0) && (above == null || above.getBlock().id == 0);
    }

    @Override public void bridge$sendPlayerAbilities() { this.sendQueue.sendPacket(new C13PacketPlayerAbilities(this.capabilities)); }
    @Override public void bridge$setHorseJumpPowerCounter(int horseJumpPowerCounter) { this.horseJumpPowerCounter = horseJumpPowerCounter; }
    @Override public int bridge$getHorseJumpPowerCounter() { return this.horseJumpPowerCounter; }
    @Override public void bridge$setHorseJumpPower(float horseJumpPower) { this.horseJumpPower = horseJumpPower; }
    @Override public float bridge$getHorseJumpPower() { return this.horseJumpPower; }

    /** Respawning restores full health. */
    @Override
    public void bridge$preparePlayerToSpawn() {
        super.bridge$preparePlayerToSpawn();
        this.health = 20.0F;
    }
}
