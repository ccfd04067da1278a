/*
 * Creates the game's screens, resource ids, key bindings, chat text, item stacks, boxes, vectors
 * and cloak models behind client interfaces. By extending GlStateBridge and TextureUploader, the
 * registered factory also serves as a GL state and texture upload path.
 */
package lunar.bridge3;

import lunar.J.KeyBinding;
import lunar.bridge.ChatMessage;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge.Vector3Bridge;
import lunar.bridge.UvRenderable;
import lunar.bridge.BoundingBoxBridge;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.GuiSlotBridge;
import lunar.item.ItemAccess;
import lunar.item.ItemStack;
import lunar.keybind.KeyInput;
import lunar.render2.RenderHooks;
import lunar.render2.BufferBridge;
import lunar.texture.Texture;
import lunar.texture.TextureManager;
import lunar.texture.TextureUploader;
import lunar.util.GlStateBridge;

/**
 * Builds game objects for the client and draws through the game's GL state; the game registers it
 * through BridgeAccess.
 */
public interface BridgeFactory extends GlStateBridge, TextureUploader {
   GuiScreenBridge initCustomScreen(GuiSlotBridge screen);

   GuiScreenBridge initGuiSelectWorld(GuiScreenBridge parent);

   GuiScreenBridge initGuiMultiplayer(GuiScreenBridge parent);

   /**
    * Two forms: namespace and path apart, as Account.getHead and ButtonSounds use, or one location
    * string.
    */
   ResourceLocationBridge initResourceLocation(String namespace, String path);

   ResourceLocationBridge initResourceLocation(String location);

   /**
    * Frame count and texture size are fixed at creation; the result draws one frame per
    * UvRenderable.render call.
    */
   UvRenderable initModelCloak(int frames, int textureWidth, int textureHeight);

   RenderHooks initSkeletalWings();

   boolean isVboEnabled();

   boolean isMultitextureSupported();

   /**
    * keyCode is an int code, unlike getKeyByName, which returns a KeyInput.
    */
   KeyBinding initKeyBinding(String description, int keyCode, String category);

   KeyInput getKeyByName(String name);

   ChatMessage initChatText(String text);

   ItemStack initItemStack(ItemAccess item);

   /**
    * Corner order is min x, y, z, then max x, y, z.
    */
   BoundingBoxBridge initBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);

   Vector3Bridge initVec3d(double x, double y, double z);

   TextureManager bridge$getTextureManager();

   /** A texture that reads its image when it loads and uploads it on its next tick. */
   Texture initAsyncTexture(ResourceLocationBridge location);

   /** Whether the game names its textures the flattened way (block/…), as the modern versions do. */
   boolean hasFlattenedTextureNames();

   BufferBridge getGeometryTessellator();
}
