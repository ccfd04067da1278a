// Stand-in for the game client (Minecraft 1.8.9): holds the game's state, starts the client and runs the game loop over actions read from standard input.
package unnamed;

import java.io.BufferedReader;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Optional;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.UUID;

import lunar.bridge.HitResultAccess;
import lunar.bridge.Session;
import lunar.bridge.TimerBridge;
import lunar.bridge3.BridgeAccess;
import lunar.bridge4.EntityRendererBridge;
import lunar.bridge4.ShaderBridge;
import lunar.client.ScaledResolution;
import lunar.command.ChatCommand;
import lunar.core.Audio;
import lunar.client.NameLine;
import lunar.data.NameplateEvent;
import lunar.entity.Counter;
import lunar.entity.EmptyComponent;
import lunar.event2.PreAttackEvent;
import lunar.entity2.EntityPlayer;
import lunar.event.EventBus;
import lunar.gui2.CustomScreenHolder;
import lunar.gui2.FontRendererBridge;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.IngameGuiBridge;
import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;
import lunar.J.GameOptions;
import lunar.L.Entity;
import lunar.math.WorldRenderEvent;
import lunar.math.Vec2dImpl;
import lunar.mode.Direction;
import lunar.minecraft.MinecraftBridge;
import lunar.nethandler.NetHandlerBridge;
import lunar.network2.PlayerControllerBridge;
import lunar.network2.ServerInfoBridge;
import lunar.network2.ServerPlayerBridge;
import lunar.particle.EffectBridge;
import lunar.render.FramebufferBridge;
import lunar.resource.ResourceManager;
import lunar.resource.ResourceStreams;
import lunar.session.WorldLoadEvent;
import lunar.sound.SoundBridge;
import lunar.texture.AtlasHolder;
import lunar.texture.TextureManager;
import lunar.util.ItemRendererBridge;
import lunar.util.RenderCountBridge;
import lunar.wrapper.ScreenOpenEvent;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Unlike the game's Minecraft class, which runs a timed loop over a display window, this one
 * advances only when standard input asks. Each input line is one action, such as tick, render,
 * key, click, packet or quit. Server packets are built by reflection from the words on the line
 * instead of being read from a connection.
 */
public class Minecraft extends GameClient implements MinecraftBridge {
    public static Minecraft instance;
    public final File mcDataDir;
    public final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();
    public final Deque<Long> frameTimes = new ArrayDeque<>();
    public final FontRenderer fontRendererObj = this.fontRenderer;
    public final bni resourceManager = new bni();
    public final bmj renderEngine = new unnamed.TextureManager(this.resourceManager);
    public bnp skinManager;
    public Framebuffer framebufferMc;
    public final RenderItem renderItem = new RenderItem(this.renderEngine);
    public final GeometryTessellator geometryTessellator = new GeometryTessellator();
    public EntityPlayer thePlayer;
    public NetHandlerBridge netHandler;
    public ServerInfoBridge currentServerData;
    public final ResourcePackLoader metadataSerializer = new ResourcePackLoader();
    public LanguageManager languageManager;
    public Session session;
    public int displayWidth = 1920;
    public int displayHeight = 1080;
    public boolean running = true;
    public String displayTitle = "Minecraft 1.8.9";
    public RenderManager renderManager;

    public Minecraft(File mcDataDir) {
        this.mcDataDir = mcDataDir;
        this.dataDir = mcDataDir;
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
        Backend backend = null;
        for (int i = 0; i < args.length; i++) {
            // --backend alone starts the stand-in backend; --backend HOST:PORT only points the client at one
            if (args[i].equals("--backend")) {
                boolean address = i + 1 < args.length && !args[i + 1].startsWith("--");
                backend = address ? null : new Backend();
                System.setProperty("client.backend", address ? args[i + 1] : backend.getAddress());
            }
        }
        Minecraft minecraft = new Minecraft(gameDir);
        minecraft.startGame();
        // The game loads for seconds, long enough for the stand-in backend's key to reach the game thread.
        for (int i = 0; backend != null && minecraft.scheduledTasks.isEmpty() && i < 100; i++) {
            Thread.sleep(50);
        }
        minecraft.run(new BufferedReader(new InputStreamReader(System.in)));
        System.exit(0);
    }

    /** The game's start-up: registers the adapters, then calls the client's start as the start-up hook does. */
    public void startGame() {
        this.mcDataDir.mkdirs();
        this.gameSettings = new GameSettings();
        Translator.setLocale(new Locale2());
        this.languageManager = new LanguageManager(this.metadataSerializer, this.gameSettings.language);
        this.languageManager.loadMetadata(Collections.singletonList(new DefaultResourcePack()));
        this.languageManager.onResourceManagerReload(this.resourceManager);
        BridgeAccess.setMinecraft(this);
        BridgeAccess.setBridge(new GameBridgeFactory());
        BridgeAccess.renderBridge = new GameRenderBridge(this.geometryTessellator);
        this.renderManager = new RenderManager(this.renderEngine);
        this.session = new unnamed.Session("Player");
        this.framebufferMc = new Framebuffer(this.displayWidth, this.displayHeight, true);
        this.skinManager = new bnp((unnamed.TextureManager) this.renderEngine, new File(this.mcDataDir, "assets/skins"), new SkinServer(new File(this.mcDataDir, "skin-server")));
        new Audio().start();
        this.displayGuiScreen(null);
    }

    /** The game loop: one action a line until quit or the end of input. */
    public void run(BufferedReader input) throws Exception {
        String line;
        while (this.running && (line = input.readLine()) != null) {
            try {
                this.execute(line.trim());
            } catch (RuntimeException e) {
                System.out.println("bad action: " + line.trim() + " (" + e.getMessage() + ")");
            }
        }
        this.shutdown();
    }

    /** The game's shutdown: the client saves its files. */
    public void shutdown() {
        Audio.getInstance().shutdown();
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
                // "key NAME down" and "key NAME up" hold a key across lines
                String[] key = arg.split(" ");
                for (String name : key[0].split("\\+")) {
                    if (key.length == 1 || key[1].equals("down")) {
                        this.pressKey(KeyInput.valueOf("KEY_" + name.toUpperCase()), true);
                    }
                }
                for (String name : key[0].split("\\+")) {
                    if (key.length == 1 || key[1].equals("up")) {
                        this.pressKey(KeyInput.valueOf("KEY_" + name.toUpperCase()), false);
                    }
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
            case "connect":
                this.connect(arg);
                break;
            case "packet":
                this.receivePacket(arg.split(" "));
                break;
            case "status":
                try {
                    new ServerPinger((ServerData) this.currentServerData).handleStatus(arg);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                break;
            case "chat":
                this.sendChatMessage(arg);
                break;
            case "attack":
                this.attack(Integer.parseInt(arg));
                break;
            case "use":
                this.use();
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
        this.awaitSkinLookups();
        this.particleManager.updateEffects();
        while (!this.scheduledTasks.isEmpty()) {
            this.scheduledTasks.poll().run();
        }
        if (this.currentScreen != null) {
            this.currentScreen.bridge$updateScreen();
        }
        this.renderEngine.tick();
        EventBus.getInstance().post(new Counter());
        if (this.theWorld != null) {
            for (unnamed.Entity entity : this.theWorld.entities.values()) {
                // Only the age advances here; the game's world tick calls each entity's onUpdate,
                // which moves it and carries its previous position forward.
                entity.ticksExisted++;
            }
        }
        if (this.player != null) {
            this.player.ticksExisted++;
        }
        EventBus.getInstance().post(new EmptyComponent());
    }

    /** The stand-in skin server answers at once, so a lookup in flight ends within the tick, as it would against the game's tick time.
     * The executor runs its queue in order on one thread, so an empty task queued now ends after every lookup queued before. */
    public void awaitSkinLookups() {
        try {
            SkinCache.skinExecutor.submit(() -> { }).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void render() {
        long now = System.currentTimeMillis();
        this.frameTimes.addLast(now);
        // Only the last second of frame times is kept, so the debug FPS is a sliding count; the
        // game counts frames and publishes the total once a second.
        while (now - this.frameTimes.peekFirst() >= 1000L) {
            this.frameTimes.pollFirst();
        }
        this.renderWorld();
        ScaledResolution resolution = new ScaledResolution(this);
        if (this.theWorld != null) {
            this.renderNameplates();
            this.ingameGui.spectatorGui.renderTooltip(resolution, 1.0F);
            EventBus.getInstance().post(new WorldRenderEvent(1.0F));
            EventBus.getInstance().post(new Vec2dImpl(resolution.getScaledWidth(), resolution.getScaledHeight()));
        }
        if (this.currentScreen != null) {
            new DebugOverlay(this).drawScreen(resolution, Mouse.x / resolution.getScaleFactor(), Mouse.y / resolution.getScaleFactor());
        }
    }

    /** Each other player's name tag: the client may replace its lines or cancel it. */
    public void renderNameplates() {
        for (unnamed.Entity entity : this.theWorld.entities.values()) {
            if (entity instanceof unnamed.EntityPlayer && entity != this.player) {
                String name = ((unnamed.EntityPlayer) entity).getGameProfile().getName();
                NameplateEvent entry = new NameplateEvent((unnamed.EntityPlayer) entity, name, entity.posX, entity.posY + entity.height + 0.5, entity.posZ, new ArrayList<>(Collections.singletonList(new NameLine(name))));
                EventBus.getInstance().post(entry);
                if (entry.isCancelled()) {
                    continue;
                }
                int y = 0;
                for (Object child : entry.getChildren()) {
                    for (Object line : ((NameLine) child).getLines()) {
                        String text = ((NameLine.NameLineData) line).getText();
                        this.fontRendererObj.bridge$drawString(text, -this.fontRendererObj.bridge$getStringWidth(text) / 2, y, ((NameLine.NameLineData) line).getColor(), false);
                        y -= 10;
                    }
                }
            }
        }
    }

    /** The world's part of a frame: every entity in the world through its renderer. */
    public void renderWorld() {
        if (this.theWorld != null) {
            this.particleManager.renderParticles(this.player, 1.0F);
            this.renderManager.cacheActiveRenderInfo(this.theWorld, this.player, 1.0F);
            // Every entity is drawn, with no frustum or distance check; the game's RenderGlobal
            // skips entities the camera cannot see.
            for (unnamed.Entity entity : new ArrayList<>(this.theWorld.entities.values())) {
                this.renderManager.renderEntityStatic(entity, 1.0F);
            }
            // the local player is seen only from outside, in third person
            if (this.player != null && this.gameSettings.thirdPersonView != 0) {
                this.renderManager.renderEntityStatic(this.player, 1.0F);
            }
        }
    }

    /** The player attacks an entity: the client hears it at its eye distance, then the use-entity packet goes to the server. */
    public void attack(int entityId) {
        unnamed.Entity target = this.theWorld == null ? null : this.theWorld.getEntityByID(entityId);
        if (target == null || this.player == null) {
            System.out.println("no entity " + entityId);
            return;
        }
        AxisAlignedBB box = target.getEntityBoundingBox();
        double eyeY = this.player.posY + this.player.getEyeHeight();
        double dx = Math.max(box.minX, Math.min(this.player.posX, box.maxX)) - this.player.posX;
        double dy = Math.max(box.minY, Math.min(eyeY, box.maxY)) - eyeY;
        double dz = Math.max(box.minZ, Math.min(this.player.posZ, box.maxZ)) - this.player.posZ;
        // Only the attack packet follows; the game's controller first syncs the held slot and,
        // outside spectator mode, runs the player's own attack on the target.
        EventBus.getInstance().post(new PreAttackEvent(target, Math.sqrt(dx * dx + dy * dy + dz * dz)));
        ((NetHandlerPlayClient) this.netHandler).getNetworkManager().sendPacket(new C02PacketUseEntity(entityId, "ATTACK"));
        this.player.lastAttackerTime = this.player.ticksExisted;
        Audio.getInstance().getCpsTracker().onClick(true);
    }

    /** A right click in a world: the use-item packet with the held stack goes to the server, and the client counts the click. */
    public void use() {
        if (this.player == null) {
            System.out.println("no world");
            return;
        }
        ((NetHandlerPlayClient) this.netHandler).getNetworkManager().sendPacket(new C08PacketPlayerBlockPlacement(this.player.inventory.getCurrentItem()));
        Audio.getInstance().getCpsTracker().onClick(false);
    }

    /**
     * A key goes down or up: held in the keyboard state and posted to the client; unless a listener
     * takes it, it moves the game's bindings and goes to the open screen when it goes down.
     */
    public void pressKey(KeyInput key, boolean down) {
        Keyboard.keys[KeyMapper.toKeyCode(key)] = down;
        lunar.input.KeyEvent event = new lunar.input.KeyEvent(key, down ? Direction.DOWN : Direction.UP);
        EventBus.getInstance().post(event);
        if (event.isCancelled()) {
            return;
        }
        this.gameSettings.bridge$setKeyBindState(key, down);
        if (down && key == KeyInput.KEY_F3) {
            this.gameSettings.showDebugInfo = !this.gameSettings.showDebugInfo;
        }
        if (down && this.currentScreen != null) {
            this.currentScreen.bridge$keyTyped((char) 0, key);
        } else if (down && key == KeyInput.KEY_ESCAPE && this.theWorld != null) {
            this.displayGuiScreen(new GuiIngameMenu());
        } else if (down && this.player != null && KeyMapper.toKeyCode(key) >= Keyboard.KEY_1 && KeyMapper.toKeyCode(key) <= Keyboard.KEY_9) {
            this.selectHotbar(KeyMapper.toKeyCode(key) - Keyboard.KEY_1);
        }
    }

    /** A hotbar key: a spectator's goes to the spectator menu, anyone else's picks the held slot. */
    public void selectHotbar(int slot) {
        if (this.playerController.currentGameType == WorldSettings.GameType.SPECTATOR) {
            this.ingameGui.spectatorGui.onHotbarSelected(slot);
        } else {
            this.player.inventory.currentItem = slot;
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
            if (this.currentScreen != null) {
                this.currentScreen.bridge$handleMouseInput();
            }
            Mouse.buttons[0] = false;
            if (this.currentScreen != null) {
                this.currentScreen.bridge$mouseReleased(x, y, 0);
            }
        }
    }

    /** The player's chat line: the client hears it first and may cancel it; otherwise it goes to the server. */
    public void sendChatMessage(String message) {
        ChatCommand command = new ChatCommand(message);
        EventBus.getInstance().post(command);
        if (!command.isCancelled()) {
            // This line is only printed; the game's client player sends a C01PacketChatMessage
            // through its net handler.
            System.out.println("packet C01PacketChatMessage " + command.getText());
        }
    }

    /** A server entry for the host, then the connection and the play handler for it (the login is the stand-in server's part). */
    public void connect(String host) {
        this.currentServerData = new ServerData(host, host, false);
        NetworkManager networkManager = new NetworkManager(host, false);
        GameProfile profile = this.getSession().getProfile();
        NetHandlerPlayClient handler = new NetHandlerPlayClient(this, this.currentScreen instanceof GuiScreen ? (GuiScreen) this.currentScreen : null, networkManager, profile);
        networkManager.handler = handler;
        this.netHandler = handler;
    }

    /** Leaves the server: the connection closes, the world goes and the title screen opens. */
    public void disconnect() {
        if (this.netHandler instanceof NetHandlerPlayClient) {
            ((NetHandlerPlayClient) this.netHandler).bridge$quit();
        }
        this.setWorld(null);
        this.displayGuiScreen(null);
    }

    /** The server sends a play packet: it is built from its name and fields and handled on the game thread. */
    public void receivePacket(String[] args) {
        if (!(this.netHandler instanceof NetHandlerPlayClient) || !((NetHandlerPlayClient) this.netHandler).getNetworkManager().isChannelOpen()) {
            System.out.println("not connected");
            return;
        }
        Packet<PlayPacketListener> packet = buildPacket(args);
        try {
            packet.processPacket((NetHandlerPlayClient) this.netHandler);
        } catch (ThreadQuickExitException e) {
            // queued for the game thread
        }
        if (packet instanceof JoinGamePacket) {
            // as a server does after the join: the player's own entry in the player list
            NetHandlerPlayClient handler = (NetHandlerPlayClient) this.netHandler;
            PlayerInfoPacket self = new PlayerInfoPacket(PlayerInfoPacket.Action.ADD_PLAYER, 0, new String[0]);
            self.entries.add(new PlayerInfoPacket.Entry(handler.getGameProfile(), 0, ((JoinGamePacket) packet).getGameType(), null));
            self.processPacket(handler);
        }
    }

    /**
     * The stand-in server's packet: the class named by the first word, its constructor fields from the
     * rest in order (the last field takes the rest of the line); a position is x,y,z, an array or id
     * list comma-separated, a chat text plain or JSON, an item id[:count[:damage]], "-" nothing.
     */
    @SuppressWarnings("unchecked")
    public static Packet<PlayPacketListener> buildPacket(String[] args) {
        try {
            Class<?> type = Class.forName("unnamed." + args[0]);
            for (java.lang.reflect.Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (args.length - 1 < params.length) {
                    continue;
                }
                Object[] values = new Object[params.length];
                for (int i = 0; i < params.length; i++) {
                    String arg = i == params.length - 1 ? String.join(" ", java.util.Arrays.copyOfRange(args, i + 1, args.length)) : args[i + 1];
                    values[i] = parseField(params[i], arg);
                }
                return (Packet<PlayPacketListener>) constructor.newInstance(values);
            }
            throw new IllegalArgumentException("fields missing for " + args[0]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no packet " + args[0], e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object parseField(Class<?> type, String arg) {
        if (arg.equals("-") && !type.isPrimitive()) {
            return type.isArray() ? java.lang.reflect.Array.newInstance(type.getComponentType(), 0) : null;
        }
        if (type == int.class) return Integer.parseInt(arg);
        if (type == long.class) return Long.parseLong(arg);
        if (type == short.class) return Short.parseShort(arg);
        if (type == byte.class) return Byte.parseByte(arg);
        if (type == float.class) return Float.parseFloat(arg);
        if (type == double.class) return Double.parseDouble(arg);
        if (type == boolean.class) return Boolean.parseBoolean(arg);
        if (type == String.class) return arg;
        if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, arg.toUpperCase());
        if (type == UUID.class) return arg.length() == 36 ? UUID.fromString(arg) : UUID.nameUUIDFromBytes(("OfflinePlayer:" + arg).getBytes(StandardCharsets.UTF_8));
        if (type == byte[].class) return arg.getBytes(StandardCharsets.UTF_8);
        if (type.isArray()) {
            String[] parts = arg.isEmpty() ? new String[0] : arg.split(",");
            Object array = java.lang.reflect.Array.newInstance(type.getComponentType(), parts.length);
            for (int i = 0; i < parts.length; i++) {
                java.lang.reflect.Array.set(array, i, parseField(type.getComponentType(), parts[i]));
            }
            return array;
        }
        if (type == BlockPos.class) {
            String[] xyz = arg.split(",");
            return new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
        }
        if (type == ChatComponent.class) {
            return arg.startsWith("{") || arg.startsWith("[") || arg.startsWith("\"") ? ServerPinger.GSON.fromJson(arg, Component.class) : new ChatComponentText(arg);
        }
        if (type == ItemStack.class) {
            String[] item = arg.split(":");
            return new ItemStack(ItemRegistry.getItemById(Integer.parseInt(item[0])), item.length > 1 ? Integer.parseInt(item[1]) : 1, item.length > 2 ? Integer.parseInt(item[2]) : 0);
        }
        if (type == BlockState.class) return Block.getStateById(Integer.parseInt(arg));
        if (type == Block.class) return Blocks.getById(Integer.parseInt(arg));
        if (type == NbtCompound.class) return new NbtCompound();
        if (type == PacketBuffer.class) return new PacketBuffer(io.netty.buffer.Unpooled.buffer()).writeString(arg);
        throw new IllegalArgumentException("cannot read a " + type.getSimpleName() + " from " + arg);
    }

    @Override
    public void setWorld(WorldClient world) {
        if (world != null && this.player == null) {
            this.player = new ClientPlayer(this, world, (NetHandlerPlayClient) this.netHandler, ((NetHandlerPlayClient) this.netHandler).getGameProfile());
        }
        if (world == null) {
            this.player = null;
        }
        this.thePlayer = this.player;
        this.bridge$loadWorld(world);
    }

    @Override
    public void addScheduledTask(Runnable task) {
        // The task is always queued, even on the game thread, so it waits for the next runTick;
        // the game's addScheduledTask runs a task at once when called from its own thread.
        synchronized (this.scheduledTasks) {
            this.scheduledTasks.add(task);
        }
    }

    @Override
    public ServerData getCurrentServerData() {
        return (ServerData) this.currentServerData;
    }

    @Override
    public void displayGuiScreen(GuiScreenBridge screen) {
        ScreenOpenEvent opening = new ScreenOpenEvent(screen);
        EventBus.getInstance().post(opening);
        if (opening.isCancelled()) {
            return;
        }
        if (this.currentScreen != null) {
            this.currentScreen.bridge$onGuiClosed();
        }
        // A null screen stays null here; the game's displayGuiScreen swaps in the main menu when
        // no world is loaded, or the game-over screen when the player is dead, and moves mouse
        // focus between screen and game.
        this.currentScreen = screen;
        if (screen != null) {
            ScaledResolution resolution = this.scaledResolution = new unnamed.ScaledResolution(this);
            screen.bridge$setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
            // the screen-open hook: an emote's forced third-person view ends
            for (lunar.emote.Emote2 emote : Audio.getInstance().getEmoteManager().getEmotes()) {
                emote.onScreenChanged(this.thePlayer);
            }
        }
        System.out.println("screen " + (screen == null ? "none" : (screen instanceof CustomScreenHolder ? ((CustomScreenHolder) screen).getCustomScreen() : screen).getClass().getSimpleName()));
    }

    @Override public EntityPlayer bridge$getPlayer() { return this.thePlayer; }
    @Override public void bridge$setPlayer(EntityPlayer player) { this.thePlayer = player; }
    @Override public PlayerControllerBridge bridge$getPlayerController() { return null; }
    @Override public ServerPlayerBridge bridge$getWorld() { return this.theWorld; }
    @Override public Optional bridge$getPointedEntity() { return Optional.empty(); }
    @Override public NetHandlerBridge bridge$getNetHandler() { return this.netHandler; }
    @Override public GuiScreenBridge bridge$getCurrentScreen() { return this.currentScreen; }
    @Override public FontRendererBridge bridge$getFontRenderer() { return this.fontRendererObj; }
    @Override public ResourceManager bridge$getResourceManager() { return this.resourceManager; }
    @Override public ResourceStreams bridge$getMcDefaultResourcePack() { return null; }
    @Override public TextureManager bridge$getTextureManager() { return this.renderEngine; }
    @Override public Session bridge$getSession() { return this.session; }
    @Override public ShaderBridge bridge$getEntityRenderer() { return null; }
    @Override public ServerInfoBridge bridge$getCurrentServerData() { return this.currentServerData; }
    @Override public lunar.bridge4.ItemRendererBridge bridge$getRenderItem() { return this.renderItem; }
    public RenderItem getRenderItem() { return this.renderItem; }
    @Override public SoundBridge bridge$getSoundHandler() { return this.getSoundHandler(); }
    @Override public void bridge$setSession(Session session) { this.session = session; }
    @Override public File bridge$getMcDataDir() { return this.mcDataDir; }
    @Override public void bridge$displayScreen(GuiScreenBridge screen) { this.displayGuiScreen(screen); }
    @Override public int bridge$displayWidth() { return this.displayWidth; }
    @Override public int bridge$displayHeight() { return this.displayHeight; }
    @Override public boolean bridge$unicode() { return false; }
    @Override public int bridge$getGuiScale() { return this.gameSettings.guiScale; }
    @Override
    public void bridge$loadWorld(ServerPlayerBridge world) {
        this.theWorld = (WorldClient) world;
        EventBus.getInstance().post(new WorldLoadEvent());
    }

    @Override public void bridge$refreshResources() { }
    @Override public void bridge$shutdownMinecraftApplet() { this.running = false; }
    @Override public GameOptions bridge$getGameSettings() { return this.gameSettings; }
    @Override public EntityRendererBridge bridge$getRenderManager() { return this.renderManager; }
    @Override public long bridge$getSystemTime() { return System.currentTimeMillis(); }
    @Override public boolean isInGame() { return this.currentScreen == null && this.theWorld != null; }
    @Override public TimerBridge bridge$getTimer() { return null; }
    @Override public IngameGuiBridge bridge$getGuiIngame() { return null; }
    @Override public int bridge$getDebugFPS() { return this.frameTimes.size(); }
    @Override public FramebufferBridge bridge$getFramebuffer() { return this.framebufferMc; }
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
