/*
 * Builds and wires the whole client in start(): it publishes itself as the singleton, loads the
 * cached data and config, adds cosmetic layers to every player renderer, and subscribes its key,
 * join and channel handlers on the EventBus. Most fields stay null until start runs, so getters
 * called earlier return null; only currentServer, profile and cpsTracker exist from construction.
 * The handlers then read the parts start built, chiefly the options held by configManager.
 * shutdown saves the config and the accounts, and it needs start to have run first.
 */
package lunar.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.Optional;

import lunar.bridge3.BridgeAccess;
import lunar.config.AccountManager;
import lunar.client.ClientUtils;
import lunar.config.ConfigManager;
import lunar.config.DefaultServerList;
import lunar.config.SimpleCache;
import lunar.config.TimedEntryCache;
import lunar.config.ZoneManager;
import lunar.cg.CosmeticsScreen;
import lunar.ch.CosmeticsPanel;
import lunar.bridge4.PlayerLayerBridge;
import lunar.cosmetic.headwear.CosmeticRenderer;
import lunar.cosmetics.render.HatRenderLayer;
import lunar.render5.CosmeticArmorLayer;
import lunar.emote.EmoteManager;
import java.util.function.Consumer;

import lunar.event.EventBus;
import lunar.feature.Feature;
import lunar.gui.ScreenInjector;
import lunar.gui.panels.WaypointManager;
import lunar.handler.PacketHandler;
import lunar.holograms.HologramManager;
import lunar.hud.HudContext;
import lunar.hud.HudManager;
import lunar.input.KeyEvent;
import lunar.language.LanguageHandler;
import lunar.keystroke.CpsTracker;
import lunar.keybind.KeyInput;
import lunar.logging.ModLogger;
import lunar.manager.CosmeticManager;
import lunar.minecraft.MinecraftBridge;
import lunar.network2.ServerInfoBridge;
import lunar.options.ClientOptions;
import lunar.packet.ModListPacket;
import lunar.render.RenderManager;
import lunar.server.ServerSource;
import lunar.servers.HubServerRule;
import lunar.session.JoinGameEvent;
import lunar.optifine.OptifineFeatures;
import lunar.render4.RenderModule;
import lunar.session.GameChannelEvent;
import lunar.session.UserSession;
import lunar.settings2.SettingsScreen;
import lunar.status.Profile;
import lunar.title.TitleManager;
import lunar.tracking.UuidTracker;
import lunar.voice.ChannelManager;
import lunar.voice.VoiceChannelScreen;
import lunar.voice.VoiceMixer;
import lunar.voice.VoiceNetwork;
import lunar.waypoint.WaypointEditScreen;
import lunar.toast.ToastOverlay;

/**
 * The client: started once by the game, it creates its parts and registers their listeners.
 */
public class Audio {
   /**
    * One shared Gson that writes indented JSON; it is static, so it exists before any client does.
    */
   public static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
   /**
    * Set as the first step of start, so anything running during the rest of start can already
    * reach this client through getInstance.
    */
   public static Audio instance;
   /**
    * The game's language, when the game picks it before the client has started.
    */
   public static String pendingLanguage;
   public SimpleCache simpleCache;
   public TimedEntryCache timedEntryCache;
   public DefaultServerList defaultServerList;
   public ZoneManager zoneManager;
   public ConfigManager configManager;
   public RenderManager renderManager;
   public HudManager hudManager;
   public TitleManager titleManager;
   public HologramManager hologramManager;
   /**
    * Built at construction, unlike the parts that start creates.
    */
   public final CurrentServer currentServer = new CurrentServer();
   public final Profile profile = new Profile();
   public final CpsTracker cpsTracker = new CpsTracker();
   public ToastOverlay toastOverlay;
   public CosmeticManager cosmetics;
   public EmoteManager emoteManager;
   public AccountManager accountManager;
   public ServerSource serverSource;
   public HubServerRule serverRule;
   public LanguageHandler languageHandler;
   public WaypointManager waypointManager;
   public ChannelManager channelManager;
   public UuidTracker uuidTracker;
   public VoiceMixer mixer;
   public VoiceNetwork network;
   /**
    * OptiFine's features, when the game has OptiFine.
    */
   public Optional<RenderModule> renderModule = Optional.empty();
   /**
    * The backend connection, opened at start when the backend setting is set, and the signed-in
    * session, which stays null: no sign-in is granted.
    */
   public PacketHandler packetHandler;
   public UserSession session;

   /**
    * Returns null until start has run.
    */
   public static Audio getInstance() {
      return instance;
   }

   /**
    * Each part is built before the next one that takes it: the settings folder before the loaders
    * run, cosmetics before the emote manager and the render layers, the config before the key
    * listener that reads its options, and the default server list before the server source.
    */
   public void start() {
      instance = this;
      this.languageHandler = new LanguageHandler();
      // A language recorded before start is applied only if one was set; otherwise the handler is
      // left as constructed.
      if (pendingLanguage != null) {
         this.languageHandler.setLanguage(pendingLanguage);
      }
      // Creates the client folder and its settings subfolder under the game's data directory if
      // they are missing; an existing folder is left alone and the result is not checked.
      this.getDirectory().mkdirs();
      this.simpleCache = new SimpleCache();
      // Each cache is loaded right after construction, before anything later in start can use it.
      this.simpleCache.onLoad();
      this.timedEntryCache = new TimedEntryCache();
      this.timedEntryCache.onLoad();
      this.defaultServerList = new DefaultServerList();
      this.defaultServerList.onLoad();
      this.zoneManager = new ZoneManager();
      this.zoneManager.onLoad();
      this.renderManager = new RenderManager();
      this.hudManager = new HudManager();
      this.titleManager = new TitleManager();
      this.hologramManager = new HologramManager();
      this.toastOverlay = new ToastOverlay();
      this.cosmetics = new CosmeticManager();
      this.cosmetics.onLoad();
      // The manager copies the emote list into its own map now, so it holds the emotes as loaded
      // at this moment.
      this.emoteManager = new EmoteManager(this.cosmetics.getEmotes());
      // Every renderer in the skin map gets the same three layers, all sharing the one cosmetics
      // manager; a renderer that is not a PlayerLayerBridge makes the cast throw
      // ClassCastException, which ends start there.
      for (Object renderer : BridgeAccess.getMinecraft().bridge$getRenderManager().bridge$getSkinMap().values()) {
         ((PlayerLayerBridge) renderer).bridge$addLayer(new CosmeticRenderer(this.cosmetics));
         ((PlayerLayerBridge) renderer).bridge$addLayer(new CosmeticArmorLayer(this.cosmetics));
         ((PlayerLayerBridge) renderer).bridge$addLayer(new HatRenderLayer(this.cosmetics));
      }
      // Constructing OptifineFeatures throws ClassNotFoundException when its classes cannot be
      // found; the exception is caught, so the Optional stays empty and start goes on.
      try {
         this.renderModule = Optional.of(new OptifineFeatures());
      } catch (ClassNotFoundException e) {
         // Without OptiFine the client has no render module.
      }
      this.configManager = new ConfigManager();
      // Only features that are also HUD contexts join the HUD manager; every staff-mod item is
      // added after them without a check, and all of this happens before load runs.
      for (Feature feature : this.configManager.featureConfig.getItems()) {
         if (feature instanceof HudContext) {
            this.hudManager.getContexts().add((HudContext) feature);
         }
      }
      this.hudManager.getContexts().addAll(this.configManager.staffModConfig.getItems());
      this.configManager.load();
      // Registered once and never removed, so onKey runs for every key event from here on.
      EventBus.getInstance().addConsumer(KeyEvent.class, (Consumer<KeyEvent>) this::onKey);
      this.accountManager = new AccountManager();
      this.accountManager.load();
      this.serverSource = new ServerSource(this.defaultServerList);
      this.waypointManager = new WaypointManager();
      this.waypointManager.load();
      this.channelManager = new ChannelManager();
      this.uuidTracker = new UuidTracker(new java.util.UUID(0L, 0L), "deafened");
      this.mixer = new VoiceMixer();
      this.network = new VoiceNetwork();
      // The instance is not stored; whatever it does happens in its constructor.
      new ScreenInjector();
      // The join event's contents are ignored; onJoin reads the server from the game instead.
      EventBus.getInstance().addConsumer(JoinGameEvent.class, (Consumer<JoinGameEvent>) event -> this.onJoin());
      EventBus.getInstance().addConsumer(GameChannelEvent.class, (Consumer<GameChannelEvent>) this::onGameChannel);
      // The backend connection is tried only when the client.backend system property is set, and
      // its value is passed to the handler; an IOException or RuntimeException is logged,
      // packetHandler stays null and start carries on.
      if (System.getProperty("client.backend") != null) {
         try {
            this.packetHandler = new lunar.network.PacketHandler(System.getProperty("client.backend"));
         } catch (IOException | RuntimeException e) {
            ModLogger.error("Could not connect to the backend: %s", e);
         }
      }
      ModLogger.info("Starting client for Minecraft %s", BridgeAccess.getVersion().getVersionString());
   }

   /**
    * The settings key opens the settings screen over the current one.
    */
   public void onKey(KeyEvent event) {
      // The branches form an else-if chain, so one key event opens at most one screen, checked in
      // this order: settings, wardrobe, emotes, waypoints, voice. The settings and cosmetics
      // screens are handed the screen shown now.
      if (event.tryPress(this.getOptions().getGeneral().getSettingsKey())) {
         MinecraftBridge minecraft = BridgeAccess.getMinecraft();
         minecraft.bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new SettingsScreen(minecraft.bridge$getCurrentScreen())));
      } else if (event.tryPress(this.getOptions().getGeneral().getWardrobeKey())) {
         MinecraftBridge minecraft = BridgeAccess.getMinecraft();
         minecraft.bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new CosmeticsScreen(minecraft.bridge$getCurrentScreen())));
      } else if (event.tryPress(this.getOptions().getGeneral().getEmoteKey())) {
         // The emote key setting's stored value is used as a key name and looked up through the
         // bridge, and the key found is passed to the panel.
         KeyInput key = BridgeAccess.getBridge().getKeyByName((String) this.getOptions().getGeneral().getEmoteKey().getValue());
         BridgeAccess.getMinecraft().bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new CosmeticsPanel(key)));
      } else if (BridgeAccess.getMinecraft().bridge$getWorld() != null && event.tryPress(this.getOptions().getGeneral().getWaypointKey())) {
         // In a world, the waypoint key opens the editor on a new waypoint at the player.
         BridgeAccess.getMinecraft().bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new WaypointEditScreen(null)));
      } else if (BridgeAccess.getMinecraft().bridge$getWorld() != null && event.tryPress(this.getOptions().getGeneral().getVoiceKey())) {
         // As in the waypoint branch, the world check runs first, so without a world tryPress is
         // never asked about this key and the event falls through with nothing opened.
         BridgeAccess.getMinecraft().bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new VoiceChannelScreen()));
      }
   }

   /**
    * On joining a server, its rule replaces the last one's; it listens while on.
    */
   public void onJoin() {
      // The previous server's rule is shut down before a new one replaces it, so at most one rule
      // is live; a rule that was never initialized still gets shutdown called here.
      if (this.serverRule != null) {
         this.serverRule.shutdown();
      }
      ServerInfoBridge server = BridgeAccess.getMinecraft().bridge$getCurrentServerData();
      // With no current server data the rule is cleared to null, and the next join skips the
      // shutdown.
      this.serverRule = server == null ? null : new HubServerRule(server);
      // A rule is kept even when it is disabled, but only an enabled one is initialized.
      if (this.serverRule != null && this.serverRule.isEnabled()) {
         this.serverRule.initialize();
      }
   }

   /**
    * Once the game has stored the server's brand, the mods' states and the brand go to the backend.
    */
   public void onGameChannel(GameChannelEvent event) {
      // Any other channel text does nothing; each brand event sends a fresh ModListPacket, so a
      // repeated brand sends it again.
      if ("MC|Brand".equals(event.getText())) {
         ClientUtils.sendPacket(new ModListPacket());
      }
   }

   /**
    * Called by the game at its shutdown.
    */
   public void shutdown() {
      // Only the config and the accounts are written back; both fields are set by start, which
      // must have run.
      this.configManager.save();
      this.accountManager.save();
   }

   public PacketHandler getPacketHandler() {
      return this.packetHandler;
   }

   public UserSession getSession() {
      return this.session;
   }

   public RenderManager getRenderManager() {
      return this.renderManager;
   }

   public ConfigManager getConfigManager() {
      return this.configManager;
   }

   /**
    * Reads through configManager, so start must have created it.
    */
   public ClientOptions getOptions() {
      return this.configManager.getOptions();
   }

   public HudManager getHudManager() {
      return this.hudManager;
   }

   public TitleManager getTitleManager() {
      return this.titleManager;
   }

   public LanguageHandler getLanguageHandler() {
      return this.languageHandler;
   }

   public ChannelManager getChannelManager() {
      return this.channelManager;
   }

   // The players this client has deafened itself to.
   public UuidTracker getUuidTracker() {
      return this.uuidTracker;
   }

   public VoiceMixer getMixer() {
      return this.mixer;
   }

   public VoiceNetwork getNetwork() {
      return this.network;
   }

   public WaypointManager getWaypointManager() {
      return this.waypointManager;
   }

   // The address of the server the game is on, empty without one.
   public String getCurrentServer() {
      ServerInfoBridge server = BridgeAccess.getMinecraft().bridge$getCurrentServerData();
      return server == null ? "" : server.bridge$serverIP();
   }

   public AccountManager getAccountManager() {
      return this.accountManager;
   }

   // The account settings: whether an account is signed in.
   public AccountManager getSettings() {
      // Returns the same object as getAccountManager.
      return this.accountManager;
   }

   public ServerSource getServerSource() {
      return this.serverSource;
   }

   public HologramManager getHologramManager() {
      return this.hologramManager;
   }

   /**
    * The server the game is connected to.
    */
   public CurrentServer hasAllAccess() {
      return this.currentServer;
   }

   public Profile getProfile() {
      return this.profile;
   }

   public CpsTracker getCpsTracker() {
      return this.cpsTracker;
   }

   public ToastOverlay getToastOverlay() {
      return this.toastOverlay;
   }

   public CosmeticManager getCosmetics() {
      return this.cosmetics;
   }

   public EmoteManager getEmoteManager() {
      return this.emoteManager;
   }

   public Optional<RenderModule> getRenderModule() {
      return this.renderModule;
   }

   /**
    * A new File is built on each call: the client folder under the game's data directory.
    */
   public File getDataDir() {
      return new File(BridgeAccess.getMinecraft().bridge$getMcDataDir(), "client");
   }

   public File getDirectory() {
      // The settings folder inside getDataDir, which start creates with mkdirs.
      return new File(this.getDataDir(), "settings");
   }
}
