/*
 * Gathers the client's render state in one place: a holder for the custom screen's view, the
 * texture set, a shortcut to the keystrokes settings, and a refresh that reloads the game's
 * resources. Callers keep one instance and read its fields through the getters. draw renders a
 * list entry as either its icon or its name, faded by the given alpha.
 */
package lunar.render;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.core.Audio;
import lunar.keystroke.KeystrokesMod;
import lunar.gui.DrawUtil;
import lunar.config.Fonts;
import lunar.client.Color2;

/**
 * The client's render state: the holder of the custom screen's view; refreshing reloads the game's
 * renderers so changed render settings apply.
 */
public class RenderManager {
   public final ScreenHolder customScreenHolder = new ScreenHolder();
   public final Textures textures = new Textures();

   // An entry of a list: its icon, or its name where it has none, at the given opacity.
   public void draw(float x, float y, String name, ResourceLocationBridge icon, float alpha) {
      // The colour state is set before either branch, so the icon texture is tinted by alpha. The
      // text branch carries alpha in its own ARGB colour instead.
      BridgeAccess.getGlStateManager().bridge$color(1.0F, 1.0F, 1.0F, alpha);
      if (icon != null) {
         // Icons are always drawn 16 by 16 at the entry's position.
         DrawUtil.drawIcon(icon, x, y, 16.0F, 16.0F);
      } else {
         Fonts.getFont().drawString(name, x, y, Color2.argb(1.0F, 1.0F, 1.0F, alpha));
      }
   }

   public Textures getTextures() {
      return this.textures;
   }

   public KeystrokesMod getPressedSettings() {
      // Reached through the Audio singleton's config manager on every call, so it always reflects
      // the current feature config.
      return Audio.getInstance().getConfigManager().featureConfig.keystrokes;
   }

   public ScreenHolder getCustomScreenHolder() {
      return this.customScreenHolder;
   }

   public void refresh() {
      // Delegates to the game's own resource refresh.
      BridgeAccess.getMinecraft().bridge$refreshResources();
   }

   /**
    * The game's textures the client draws from.
    */
   public static class Textures {
      /**
       * Built once, when the Textures instance is created, so BridgeAccess must already be usable
       * at that point.
       */
      public final ResourceLocationBridge guiIcons = BridgeAccess.getBridge().initResourceLocation("minecraft", "textures/gui/icons.png");

      public ResourceLocationBridge getGuiIcons() {
         return this.guiIcons;
      }
   }

   public static class ScreenHolder {
      /**
       * No code shown here assigns it, so getRenderView returns null until some caller sets this
       * field.
       */
      public RenderView renderView;

      public RenderView getRenderView() {
         return this.renderView;
      }
   }
}
