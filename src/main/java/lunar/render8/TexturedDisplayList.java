/*
 * Pairs an OpenGL display list id with an optional texture. render binds the texture, or turns 2D
 * texturing off when there is none, calls the list, then turns texturing back on. delete frees the
 * single list.
 */
package lunar.render8;

import lunar.texture.TextureManager;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;

public class TexturedDisplayList {
   /**
    * Fetched once when the class loads and shared by all instances.
    */
   public static final TextureManager textureManager = BridgeAccess.getBridge().bridge$getTextureManager();
   public final int displayList;
   public final ResourceLocationBridge texture;

   public TexturedDisplayList(int displayList, ResourceLocationBridge texture) {
      this.displayList = displayList;
      this.texture = texture;
   }

   public void render() {
      // Without a texture the list is drawn untextured
      if (this.texture == null) {
         BridgeAccess.getGlStateManager().bridge$disableTexture2D();
      } else {
         textureManager.bridge$bindTexture(this.texture);
      }

      BridgeAccess.getGlStateManager().bridge$callList(this.displayList);
      if (this.texture == null) {
         BridgeAccess.getGlStateManager().bridge$enableTexture2D();
      }

   }

   public void delete() {
      BridgeAccess.getGlStateManager().bridge$deleteLists(this.displayList, 1);
   }
}
