// Stand-in for the game-side factory the mod's hooks provide: builds game objects (screens, resource locations, key bindings, chat text, boxes) for the mod and draws through the game's GL state.
package unnamed;

import java.awt.image.BufferedImage;

import lunar.bridge.ChatMessage;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge.UvRenderable;
import lunar.bridge3.BridgeFactory;
import lunar.bridge3.BridgeAccess;
import lunar.core.Audio;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.GuiSlotBridge;
import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;
import lunar.render2.RenderHooks;
import lunar.render2.BufferBridge;
import lunar.texture.Texture;
import lunar.texture.TextureManager;
import lunar.texture.TextureUploader;
import lunar.texture2.TextureBridge;
import lunar.texturewrap.DynamicTexture;
import lunar.render9.GlStateBridge;
import lunar.screen.ScreenBridge;

public class GameBridgeFactory extends GlStateBridge implements BridgeFactory {
    public final TextureUploader textureUploader = new TextureBridge();

    @Override
    public GuiScreenBridge initCustomScreen(GuiSlotBridge screen) {
        return new ScreenBridge(screen);
    }

    @Override
    public GuiScreenBridge initGuiSelectWorld(GuiScreenBridge parent) {
        return new GuiSelectWorld((GuiScreen) parent);
    }

    @Override
    public GuiScreenBridge initGuiMultiplayer(GuiScreenBridge parent) {
        return new GuiMultiplayer((GuiScreen) parent);
    }

    @Override
    public ResourceLocationBridge initResourceLocation(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    @Override
    public ResourceLocationBridge initResourceLocation(String location) {
        return new ResourceLocation(location);
    }

    @Override
    public UvRenderable initModelCloak(int frames, int textureWidth, int textureHeight) {
        return new ModelCloak(frames, textureWidth, textureHeight);
    }

    /** Without a GL context there are no vertex buffers and no texture units to switch. */
    @Override
    public boolean isVboEnabled() {
        return false;
    }

    @Override
    public boolean isMultitextureSupported() {
        return false;
    }

    /** The skeletal wings' drawing: binds the wings' texture, then draws their model (nothing without GL). */
    @Override
    public RenderHooks initSkeletalWings() {
        return new RenderHooks() {
            @Override
            public void renderLegacy(float scale, float unit, ResourceLocationBridge texture) {
                Minecraft.getMinecraft().bridge$getTextureManager().bridge$bindTexture(texture);
            }
        };
    }

    /** A new game key binding, added to the game's options as the game's registry does. */
    @Override
    public lunar.J.KeyBinding initKeyBinding(String description, int keyCode, String category) {
        KeyBinding binding = new KeyBinding(description, KeyMapper.fromKeyCode(keyCode), category);
        Minecraft.getMinecraft().gameSettings.addKeyBinding(binding);
        return binding;
    }

    @Override
    public KeyInput getKeyByName(String name) {
        try {
            return KeyInput.valueOf(name);
        } catch (IllegalArgumentException e) {
            return KeyInput.KEY_NONE;
        }
    }

    @Override
    public ItemStack initItemStack(lunar.item.ItemAccess item) {
        return new ItemStack((Item) item, 1, 0);
    }

    @Override
    public ChatMessage initChatText(String text) {
        return new TextComponent(text);
    }

    @Override
    public Vec3 initVec3d(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    @Override
    public AxisAlignedBB initBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    @Override
    public TextureManager bridge$getTextureManager() {
        return Minecraft.getMinecraft().bridge$getTextureManager();
    }

    @Override
    public int bridge$glGenTextures() {
        return this.textureUploader.bridge$glGenTextures();
    }

    @Override
    public void bridge$uploadTextureImage(int texture, BufferedImage image) {
        this.textureUploader.bridge$uploadTextureImage(texture, image);
    }

    @Override
    public void bridge$deleteTexture(int texture) {
        this.textureUploader.bridge$deleteTexture(texture);
    }

    /** The client's render module makes it when it has one (OptiFine's shaders), else a plain dynamic texture. */
    @Override
    public Texture initAsyncTexture(ResourceLocationBridge location) {
        return Audio.getInstance().getRenderModule()
                .map(module -> (Texture) module.initAsyncTexture(location).orElse(null))
                .orElseGet(() -> new DynamicTexture(location));
    }

    @Override
    public boolean hasFlattenedTextureNames() {
        return BridgeAccess.getVersion().isModern();
    }

    @Override
    public BufferBridge getGeometryTessellator() {
        return Minecraft.getMinecraft().geometryTessellator;
    }
}
