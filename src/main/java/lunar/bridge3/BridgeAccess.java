/*
 * Holds the client's adapters to the game in public static fields that any code can read or
 * replace. The input, GL state, lightmap, encryption, item and boss bar adapters exist once the
 * class loads; minecraft, bridge and renderBridge start null, and renderBridge has no setter here,
 * so it is assigned through its field.
 */
package lunar.bridge3;

import lunar.M.BossBar;
import lunar.bridge.EncryptionBridge;
import lunar.bridge.client.BossBarBridgeImpl;
import lunar.bridge.item.ItemBridge;
import lunar.bridge.items.ItemsBridgeImpl;
import lunar.build.BuildInfo;
import lunar.gamebridge.CryptoBridge;
import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;
import lunar.minecraft.MinecraftBridge;
import lunar.render2.RenderBridge;
import lunar.util.LightmapBridgeApi;
import lunar.util.GlStateBridge;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Hands out the game's adapters; the game registers them at start-up.
 */
public class BridgeAccess {
   public static MinecraftBridge minecraft;
   /**
    * Fully qualified because the implementation shares its simple name with the imported
    * GlStateBridge interface.
    */
   public static GlStateBridge glStateManager = new lunar.render9.GlStateBridge();
   public static LightmapBridgeApi textureUnits = new lunar.render9.LightmapBridge();
   public static RenderBridge renderBridge;
   public static BridgeFactory bridge;
   public static KeyMapper keyConverter = new KeyMapper();
   public static EncryptionBridge encryptor = new CryptoBridge();
   /**
    * Bound to LWJGL's Mouse, where button 0 is left and 1 is right.
    */
   public static MouseBridge mouse = Mouse::isButtonDown;
   public static ItemBridge items = new ItemsBridgeImpl();
   public static BossBar bossBar = new BossBarBridgeImpl();
   public static KeyboardBridge keyboard = new KeyboardBridge() {
      @Override
      public void enableRepeatEvents(boolean enable) {
         Keyboard.enableRepeatEvents(enable);
      }

      @Override
      public boolean areRepeatEventsEnabled() {
         return Keyboard.areRepeatEventsEnabled();
      }

      @Override
      public boolean isKeyDown(KeyInput key) {
         // MOUSE_LEFT and MOUSE_RIGHT go to the mouse as buttons 0 and 1; KeyMapper turns every
         // other key into a keyboard code that LWJGL then reads.
         if (key == KeyInput.MOUSE_LEFT || key == KeyInput.MOUSE_RIGHT) {
            return Mouse.isButtonDown(key == KeyInput.MOUSE_LEFT ? 0 : 1);
         }
         return Keyboard.isKeyDown(KeyMapper.toKeyCode(key));
      }
   };

   public static ItemBridge getItems() {
      return items;
   }

   public static BossBar getBossBar() {
      return bossBar;
   }

   public static MinecraftBridge getMinecraft() {
      return minecraft;
   }

   /**
    * Must run before anything calls getMinecraft; ButtonSounds.play, for one, dereferences the
    * result at once.
    */
   public static void setMinecraft(MinecraftBridge minecraft) {
      BridgeAccess.minecraft = minecraft;
   }

   public static McVersion getVersion() {
      return BuildInfo.minecraftVersion;
   }

   public static GlStateBridge getGlStateManager() {
      return glStateManager;
   }

   /**
    * Readies the GL state for drawing a model: normals rescaled and colours from the material.
    */
   public static void prepareGl() {
      // Goes through getGlStateManager, so replacing the glStateManager field also changes what
      // this enables.
      getGlStateManager().bridge$enableRescaleNormal();
      getGlStateManager().bridge$enableColorMaterial();
   }

   public static RenderBridge getRenderBridge() {
      return renderBridge;
   }

   public static LightmapBridgeApi getTextureUnits() {
      return textureUnits;
   }

   public static EncryptionBridge getEncryptor() {
      return encryptor;
   }

   public static KeyMapper getKeyConverter() {
      return keyConverter;
   }

   public static BridgeFactory getBridge() {
      return bridge;
   }

   /**
    * Must run before GuiTexture loads and before Account.getHead or ButtonSounds.play, which all
    * call getBridge without a null check.
    */
   public static void setBridge(BridgeFactory bridge) {
      BridgeAccess.bridge = bridge;
   }

   public static MouseBridge getMouse() {
      return mouse;
   }

   public static KeyboardBridge getKeyboard() {
      return keyboard;
   }
}
