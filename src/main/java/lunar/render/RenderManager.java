package lunar.render;

import lunar.bridge3.CryptoProvider;

/**
 * The client's render state: the holder of the custom screen's view; refreshing reloads the game's
 * renderers so changed render settings apply.
 */
public class RenderManager {
   public final ScreenHolder customScreenHolder = new ScreenHolder();

   public ScreenHolder getCustomScreenHolder() {
      return this.customScreenHolder;
   }

   public void refresh() {
      CryptoProvider.getMinecraft().bridge$refreshResources();
   }

   public static class ScreenHolder {
      public RenderView renderView;

      public RenderView getRenderView() {
         return this.renderView;
      }
   }
}
