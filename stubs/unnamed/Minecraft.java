// Stand-in for the game client (Minecraft 1.8.9): holds the game's state, starts the client and runs the game loop over actions read from standard input.
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Optional;
import java.util.Queue;

import lunar.bridge.HitResultAccess;
import lunar.bridge.Session;
import lunar.bridge.TimerBridge;
import lunar.bridge3.CryptoProvider;
import lunar.bridge4.EntityRendererBridge;
import lunar.bridge4.ShaderBridge;
import lunar.client.ScaledResolution;
import lunar.command.ChatCommand;
import lunar.core.Audio;
import lunar.entity.Counter;
import lunar.entity2.EntityPlayer;
import lunar.event.EventBus;
import lunar.gui2.FontRendererBridge;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.IngameGuiBridge;
import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;
import lunar.J.GameOptions;
import lunar.L.Entity;
import lunar.math.Vec2dImpl;
import lunar.minecraft.MinecraftBridge;
import lunar.nethandler.NetHandlerBridge;
import lunar.network2.PlayerControllerBridge;
import lunar.network2.ServerInfoBridge;
import lunar.network2.ServerPlayerBridge;
import lunar.particle.EffectBridge;
import lunar.render.FramebufferBridge;
import lunar.resource.ResourceManager;
import lunar.resource.ResourceStreams;
import lunar.session.Dummy;
import lunar.sound.SoundBridge;
import lunar.texture.AtlasHolder;
import lunar.texture.TextureManager;
import lunar.util.ItemRendererBridge;
import lunar.util.RenderCountBridge;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Minecraft implements MinecraftBridge {
    public static Minecraft instance;
    public final File mcDataDir;
    public final Queue<Runnable> scheduledTasks = new ArrayDeque<>();
    public final FontRenderer fontRendererObj = new FontRenderer();
    public GameSettings gameSettings;
    public GuiScreenBridge currentScreen;
    public EntityPlayer thePlayer;
    public ServerPlayerBridge theWorld;
    public NetHandlerBridge netHandler;
    public ServerInfoBridge currentServerData;
    public Session session;
    public int displayWidth = 854;
    public int displayHeight = 480;
    public boolean running = true;
    public String displayTitle = "Minecraft 1.8.9";

    public Minecraft(File mcDataDir) {
        this.mcDataDir = mcDataDir;
        instance = this;
    }

    public static Minecraft getMinecraft() {
        return instance;
    }

    public static void main(String[] args) throws Exception {
        File gameDir = new File("run");
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) {
                gameDir = new File(args[i + 1]);
            }
        }
        Minecraft minecraft = new Minecraft(gameDir);
        minecraft.startGame();
        minecraft.run(new BufferedReader(new InputStreamReader(System.in)));
        System.exit(0);
    }

    /** The game's start-up: registers the adapters, then calls the client's start as the start-up hook does. */
    public void startGame() {
        this.mcDataDir.mkdirs();
        this.gameSettings = new GameSettings();
        CryptoProvider.setMinecraft(this);
        new Audio().start();
    }

    /** The game loop: one action a line until quit or the end of input. */
    public void run(BufferedReader input) throws Exception {
        String line;
        while (this.running && (line = input.readLine()) != null) {
            this.execute(line.trim());
        }
    }

    public void execute(String line) {
        String[] parts = line.split(" ", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tick":
                for (int i = 0, n = arg.isEmpty() ? 1 : Integer.parseInt(arg); i < n; i++) {
                    this.runTick();
                }
                break;
            case "render":
                this.render();
                break;
            case "key":
                for (String name : arg.split("\\+")) {
                    this.pressKey(KeyInput.valueOf("KEY_" + name.toUpperCase()), true);
                }
                for (String name : arg.split("\\+")) {
                    this.pressKey(KeyInput.valueOf("KEY_" + name.toUpperCase()), false);
                }
                break;
            case "type":
                for (char c : arg.toCharArray()) {
                    if (this.currentScreen != null) {
                        this.currentScreen.bridge$keyTyped(c, KeyInput.KEY_NONE);
                    }
                }
                break;
            case "click":
                this.click(Integer.parseInt(arg.split(" ")[0]), Integer.parseInt(arg.split(" ")[1]));
                break;
            case "scroll":
                Mouse.eventDWheel = Integer.parseInt(arg);
                if (this.currentScreen != null) {
                    this.currentScreen.bridge$handleMouseInput();
                }
                Mouse.eventDWheel = 0;
                break;
            case "chat":
                this.sendChatMessage(arg);
                break;
            case "quit":
                this.running = false;
                break;
            case "":
                break;
            default:
                System.out.println("unknown action: " + line);
        }
    }

    public void runTick() {
        while (!this.scheduledTasks.isEmpty()) {
            this.scheduledTasks.poll().run();
        }
        if (this.currentScreen != null) {
            this.currentScreen.bridge$updateScreen();
        }
        EventBus.getInstance().post(new Counter());
    }

    public void render() {
        ScaledResolution resolution = new ScaledResolution(this);
        EventBus.getInstance().post(new Vec2dImpl(resolution.getScaledWidth(), resolution.getScaledHeight()));
        if (this.currentScreen != null) {
            this.currentScreen.bridge$drawScreen(Mouse.x / resolution.getScaleFactor(), Mouse.y / resolution.getScaleFactor(), 0.0F);
        }
    }

    /** A key goes down or up: held in the keyboard state and passed to the open screen when it goes down. */
    public void pressKey(KeyInput key, boolean down) {
        Keyboard.keys[KeyMapper.toKeyCode(key)] = down;
        this.gameSettings.bridge$setKeyBindState(key, down);
        if (down && this.currentScreen != null) {
            this.currentScreen.bridge$keyTyped((char) 0, key);
        }
    }

    /** A left click at scaled screen coordinates, pressed and released. */
    public void click(int x, int y) {
        int scale = new ScaledResolution(this).getScaleFactor();
        Mouse.x = x * scale;
        Mouse.y = y * scale;
        if (this.currentScreen != null) {
            Mouse.buttons[0] = true;
            this.currentScreen.bridge$mouseClicked(x, y, 0);
            Mouse.buttons[0] = false;
            this.currentScreen.bridge$mouseReleased(x, y, 0);
        }
    }

    /** The player's chat line: the client hears it first and may cancel it; otherwise it goes to the server. */
    public void sendChatMessage(String message) {
        ChatCommand command = new ChatCommand(message);
        EventBus.getInstance().post(command);
        if (!command.isCancelled()) {
            System.out.println("packet C01PacketChatMessage " + command.getText());
        }
    }

    public void displayGuiScreen(GuiScreenBridge screen) {
        if (this.currentScreen != null) {
            this.currentScreen.bridge$onGuiClosed();
        }
        this.currentScreen = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            screen.bridge$setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
        }
        System.out.println("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }

    @Override public EntityPlayer bridge$getPlayer() { return this.thePlayer; }
    @Override public void bridge$setPlayer(EntityPlayer player) { this.thePlayer = player; }
    @Override public PlayerControllerBridge bridge$getPlayerController() { return null; }
    @Override public ServerPlayerBridge bridge$getWorld() { return this.theWorld; }
    @Override public Optional bridge$getPointedEntity() { return Optional.empty(); }
    @Override public NetHandlerBridge bridge$getNetHandler() { return this.netHandler; }
    @Override public GuiScreenBridge bridge$getCurrentScreen() { return this.currentScreen; }
    @Override public FontRendererBridge bridge$getFontRenderer() { return this.fontRendererObj; }
    @Override public ResourceManager bridge$getResourceManager() { return null; }
    @Override public ResourceStreams bridge$getMcDefaultResourcePack() { return null; }
    @Override public TextureManager bridge$getTextureManager() { return null; }
    @Override public Session bridge$getSession() { return this.session; }
    @Override public ShaderBridge bridge$getEntityRenderer() { return null; }
    @Override public ServerInfoBridge bridge$getCurrentServerData() { return this.currentServerData; }
    @Override public lunar.bridge4.ItemRendererBridge bridge$getRenderItem() { return null; }
    @Override public SoundBridge bridge$getSoundHandler() { return null; }
    @Override public void bridge$setSession(Session session) { this.session = session; }
    @Override public File bridge$getMcDataDir() { return this.mcDataDir; }
    @Override public void bridge$displayScreen(GuiScreenBridge screen) { this.displayGuiScreen(screen); }
    @Override public int bridge$displayWidth() { return this.displayWidth; }
    @Override public int bridge$displayHeight() { return this.displayHeight; }
    @Override public boolean bridge$unicode() { return false; }
    @Override public int bridge$getGuiScale() { return this.gameSettings.guiScale; }
    @Override
    public void bridge$loadWorld(ServerPlayerBridge world) {
        this.theWorld = world;
        EventBus.getInstance().post(new Dummy());
    }

    @Override public void bridge$refreshResources() { }
    @Override public void bridge$shutdownMinecraftApplet() { this.running = false; }
    @Override public GameOptions bridge$getGameSettings() { return this.gameSettings; }
    @Override public EntityRendererBridge bridge$getRenderManager() { return null; }
    @Override public long bridge$getSystemTime() { return System.currentTimeMillis(); }
    @Override public TimerBridge bridge$getTimer() { return null; }
    @Override public IngameGuiBridge bridge$getGuiIngame() { return null; }
    @Override public int bridge$getDebugFPS() { return 60; }
    @Override public FramebufferBridge bridge$getFramebuffer() { return null; }
    @Override public Entity bridge$getRenderViewEntity() { return this.thePlayer; }
    @Override public RenderCountBridge bridge$getRenderGlobal() { return null; }
    @Override public boolean bridge$hasInGameFocus() { return this.currentScreen == null; }
    @Override public AtlasHolder bridge$getTextureMap() { return null; }
    @Override public boolean bridge$isFullScreen() { return false; }
    @Override public void bridge$toggleFullscreen() { }
    @Override public EffectBridge bridge$getEffectRenderer() { return null; }
    @Override public HitResultAccess bridge$getObjectMouseOver() { return null; }
    @Override public void bridge$submit(Runnable task) { this.scheduledTasks.add(task); }
    @Override public ItemRendererBridge bridge$getItemRenderer() { return null; }
    @Override public boolean bridge$isGamePaused() { return false; }
    @Override public boolean bridge$isDisplayCreated() { return true; }
    @Override public boolean bridge$isDisplayActive() { return true; }
    @Override public void bridge$setDisplayTitle(String title) { this.displayTitle = title; }
    @Override public boolean bridge$repeatEventsEnabled() { return false; }
    @Override public void bridge$setRepeatEventsEnabled(boolean enabled) { }
    @Override public ServerInfoBridge bridge$lastServerData() { return this.currentServerData; }
}
