package lunar.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lunar.texture.AtlasHolder;
import lunar.texture.TextureManager;
import lunar.resource.ResourceManager;
import lunar.resource.ResourceStreams;
import lunar.bridge.HitResultAccess;
import lunar.bridge.TimerBridge;
import lunar.bridge.Session;
import lunar.gui2.FontRendererBridge;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.IngameGuiBridge;
import lunar.network2.PlayerControllerBridge;
import lunar.network2.ServerInfoBridge;
import lunar.network2.ServerPlayerBridge;
import lunar.entity2.EntityPlayer;
import lunar.util.ItemRendererBridge;
import lunar.util.RenderCountBridge;
import lunar.bridge4.EntityRendererBridge;
import lunar.bridge4.ShaderBridge;
import lunar.nethandler.NetHandlerBridge;
import lunar.J.GameOptions;
import lunar.render.FramebufferBridge;
import lunar.L.Entity;
import lunar.particle.EffectBridge;
import lunar.sound.SoundBridge;

/**
 * Optional and List are raw here, so values come back as Object and need casts; default methods
 * give implementers fallbacks.
 */
public interface MinecraftBridge {
    EntityPlayer bridge$getPlayer();

    void bridge$setPlayer(EntityPlayer player);

    PlayerControllerBridge bridge$getPlayerController();

    ServerPlayerBridge bridge$getWorld();

    /**
     * Raw Optional; compare getOptionalEntity, whose default always returns an empty one.
     */
    Optional bridge$getPointedEntity();

    NetHandlerBridge bridge$getNetHandler();

    GuiScreenBridge bridge$getCurrentScreen();

    FontRendererBridge bridge$getFontRenderer();

    ResourceManager bridge$getResourceManager();

    ResourceStreams bridge$getMcDefaultResourcePack();

    TextureManager bridge$getTextureManager();

    Session bridge$getSession();

    /**
     * Returns ShaderBridge despite the name; the EntityRendererBridge type comes from
     * bridge$getRenderManager.
     */
    ShaderBridge bridge$getEntityRenderer();

    ServerInfoBridge bridge$getCurrentServerData();

    lunar.bridge4.ItemRendererBridge bridge$getRenderItem();

    SoundBridge bridge$getSoundHandler();

    void bridge$setSession(Session session);

    File bridge$getMcDataDir();

    void bridge$displayScreen(GuiScreenBridge screen);

    int bridge$displayWidth();

    int bridge$displayHeight();

    boolean bridge$unicode();

    int bridge$getGuiScale();

    void bridge$loadWorld(ServerPlayerBridge world);

    void bridge$refreshResources();

    void bridge$shutdownMinecraftApplet();

    GameOptions bridge$getGameSettings();

    /**
     * Default returns an empty Optional, never null, so callers need no null check; override to
     * supply a value.
     */
    default Optional getOptionalEntity() {
        return Optional.empty();
    }

    EntityRendererBridge bridge$getRenderManager();

    long bridge$getSystemTime();

    TimerBridge bridge$getTimer();

    IngameGuiBridge bridge$getGuiIngame();

    int bridge$getDebugFPS();

    FramebufferBridge bridge$getFramebuffer();

    Entity bridge$getRenderViewEntity();

    RenderCountBridge bridge$getRenderGlobal();

    boolean bridge$hasInGameFocus();

    AtlasHolder bridge$getTextureMap();

    boolean bridge$isFullScreen();

    void bridge$toggleFullscreen();

    EffectBridge bridge$getEffectRenderer();

    HitResultAccess bridge$getObjectMouseOver();

    void bridge$submit(Runnable task);

    ItemRendererBridge bridge$getItemRenderer();

    boolean bridge$isGamePaused();

    boolean bridge$isDisplayCreated();

    boolean bridge$isDisplayActive();

    void bridge$setDisplayTitle(String title);

    boolean bridge$repeatEventsEnabled();

    void bridge$setRepeatEventsEnabled(boolean enabled);

    ServerInfoBridge bridge$lastServerData();

    /**
     * Default builds a new empty ArrayList on every call, so a caller may modify it without
     * affecting later calls.
     */
    default List bridge$xrayBlocks() {
        return new ArrayList<>();
    }

    /**
     * True while the player is in a world with no screen open.
     */
    boolean isInGame();
}
