// Stand-in for the game's local player (EntityPlayerSP): health and experience from the server, the containers it opens, its chat.
package unnamed;

import com.mojang.authlib.GameProfile;

public class ClientPlayer extends EntityPlayer {
    public final GameClient mc;
    public final NetHandlerPlayClient sendQueue;
    public float health = 20.0F;
    public float experience;
    public int experienceTotal;
    public int experienceLevel;
    public boolean reducedDebug;
    public String clientBrand;
    public TileEntitySign editedSign;

    public ClientPlayer(GameClient mc, World world, NetHandlerPlayClient sendQueue, GameProfile profile) {
        super(world, profile);
        this.mc = mc;
        this.sendQueue = sendQueue;
    }

    public void setReducedDebug(boolean reducedDebug) {
        this.reducedDebug = reducedDebug;
    }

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

    public void displayGUIChest(InventoryBasic inventory) {
        this.openContainer = new Container(inventory.getSizeInventory());
        this.mc.displayGuiScreen(new GuiChest(inventory));
    }

    public void displayVillagerTradeGui(NpcMerchant merchant) {
        this.openContainer = new Container(3);
        this.mc.displayGuiScreen(new GuiMerchant(merchant));
    }

    public void displayGUIHorse(EntityHorse horse, AnimalChest chest) {
        this.openContainer = new Container(chest.getSizeInventory());
        this.mc.displayGuiScreen(new GuiChest(chest));
    }

    public void displayGui(LocalBlockIntercept block) {
        this.openContainer = new Container(0);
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
}
