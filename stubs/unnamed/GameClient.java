// Stand-in for the game client under the name the play handler uses: the state it reads and writes; unnamed.Minecraft is this client and holds the rest.
package unnamed;

import java.io.File;

import lunar.gui2.GuiScreenBridge;

public abstract class GameClient extends ave {
    public final Thread gameThread = Thread.currentThread();
    public File dataDir;
    public GameSettings gameSettings;
    public final FontRenderer fontRenderer = new FontRenderer();
    public ScaledResolution scaledResolution;
    public GuiScreenBridge currentScreen;
    public WorldClient theWorld;
    public ClientPlayer player;
    public PlayerControllerMP playerController;
    public final Profiler profiler = new Profiler();
    public final GuiIngame ingameGui = new GuiIngame();
    public final EffectRenderer particleManager = new EffectRenderer();
    public final GuiAchievement guiAchievement = new GuiAchievement();
    public final MapManager mapManager = new MapManager();
    public final SoundHandler soundHandler = new SoundHandler();
    public final TaskQueue taskQueue = new TaskQueue();
    public final ResourcePackRepository resourcePackRepository = new ResourcePackRepository();
    public Entity renderViewEntity;
    public final ItemRenderer itemRenderer = new ItemRenderer();
    public final BlockRendererDispatcher blockRendererDispatcher = new BlockRendererDispatcher();

    public static GameClient getInstance() {
        return Minecraft.getMinecraft();
    }

    public static long getSystemTime() {
        // Wall-clock milliseconds, where the game's comes from a high-resolution timer with
        // another origin, so only differences between calls agree.
        return System.currentTimeMillis();
    }

    public abstract void displayGuiScreen(GuiScreenBridge screen);

    public abstract void setWorld(WorldClient world);

    public abstract void addScheduledTask(Runnable task);

    public abstract ServerData getCurrentServerData();

    public boolean isCallingFromMinecraftThread() {
        return Thread.currentThread() == this.gameThread;
    }

    public NetHandlerPlayClient getNetHandler() {
        return ((Minecraft) this).netHandler instanceof NetHandlerPlayClient ? (NetHandlerPlayClient) ((Minecraft) this).netHandler : null;
    }

    public ItemRenderer getItemRenderer() {
        return this.itemRenderer;
    }

    public BlockRendererDispatcher getBlockRendererDispatcher() {
        return this.blockRendererDispatcher;
    }

    public bnp getSkinManager() {
        return ((Minecraft) this).skinManager;
    }

    public TextureManager getTextureManager() {
        return (TextureManager) ((Minecraft) this).renderEngine;
    }

    public Session getSession() {
        return (Session) ((Minecraft) this).session;
    }

    public com.mojang.authlib.minecraft.MinecraftSessionService getSessionService() {
        return SkinCache.getSessionService(this.getSkinManager());
    }

    /** The signed-in profile's properties; an offline session has none. */
    public com.mojang.authlib.properties.PropertyMap getProfileProperties() {
        return new com.mojang.authlib.properties.PropertyMap();
    }

    /** Runs the task on the game thread at the next tick. */
    public void scheduleTask(Runnable task) {
        this.addScheduledTask(task);
    }

    public SoundHandler getSoundHandler() {
        return this.soundHandler;
    }

    public void setDimension(int dimension) {
        if (this.player != null) {
            this.player.dimension = dimension;
        }
    }

    public TaskQueue getTaskQueue() {
        return this.taskQueue;
    }

    public void setRenderViewEntity(Entity entity) {
        this.renderViewEntity = entity;
    }

    public ResourcePackRepository getResourcePackRepository() {
        return this.resourcePackRepository;
    }
}
