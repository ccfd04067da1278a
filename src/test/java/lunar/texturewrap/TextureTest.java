/*
 * Checks two texture paths through the game's texture manager. A TickableTextureWrapper loaded as
 * a tickable texture gets a GL id, which its wrapped CountingTexture already sees when it loads,
 * and the wrapped texture ticks with the game. An async texture splits a large image into chunks
 * at load and uploads them on its first tick. After that tick it reports ready, and GL11.textures
 * holds the full image under its id. Both tests start a Minecraft instance in a temporary
 * directory.
 */
package lunar.texturewrap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.client.FireTextureOverrides;
import lunar.resource.Resource;
import lunar.resource.ResourceManager;
import lunar.texture.BaseTexture;
import lunar.texture.CustomTextured;
import lunar.texture.Texture;
import lunar.texture.TextureManager;
import unnamed.Minecraft;
import unnamed.ResourceLocation;

class TextureTest {
   @TempDir
   Path gameDir;

   /**
    * Counts ticks and records the GL id it holds at load, to show what the wrapper passes on.
    */
   static class CountingTexture extends BaseTexture {
      int ticks;
      int idAtLoad;

      @Override
      public void bridge$tick() {
         this.ticks++;
      }

      @Override
      public void bridge$loadTexture(ResourceManager resourceManager) {
         // glTextureId is read at load time, so a positive value means the id was set before
         // loading.
         this.idAtLoad = this.glTextureId;
      }
   }

   @Test
   void aWrappedTextureInTheGameTextureManagerBorrowsItsIdAndTicksWithTheGame() {
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      TextureManager textures = BridgeAccess.getBridge().bridge$getTextureManager();
      CountingTexture cape = new CountingTexture();
      TickableTextureWrapper wrapper = new TickableTextureWrapper(cape);
      ResourceLocation location = new ResourceLocation("lunar", "cape/animated.png");

      textures.bridge$loadTickableTexture(location, wrapper);
      // Three game ticks advance the wrapped texture three times.
      minecraft.execute("tick 3");

      assertTrue(cape.idAtLoad > 0);
      // The wrapper's own id equals the one the inner texture saw, so both refer to one GL
      // texture.
      assertEquals(cape.idAtLoad, wrapper.bridge$getGlTextureId());
      assertEquals(3, cape.ticks);
      // read back as the cape layer reads it
      assertSame(cape, ((CustomTextured) textures.bridge$getTexture(location)).getCustomTexture());
      // 1.8.9 names its fire textures blocks/fire_layer_N
      assertEquals(Map.of("blocks/fire_layer_0", "blocks/low_fire_layer_0", "blocks/fire_layer_1", "blocks/low_fire_layer_1"),
            FireTextureOverrides.textureOverrides);
   }

   @Test
   void aLargeAsyncTextureIsUploadedInChunksOnItsTickAndThenReady() throws Exception {
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      // 1024 by 8192 pixels, with marker pixels at the first pixel, on row 4095, at the start of
      // row 4096 and at the last pixel, so both sides of the split between chunks are checked.
      BufferedImage image = new BufferedImage(1024, 8192, BufferedImage.TYPE_INT_RGB);
      image.setRGB(0, 0, 0xFF000001);
      image.setRGB(5, 4095, 0xFF000002);
      image.setRGB(0, 4096, 0xFF000003);
      image.setRGB(1023, 8191, 0xFF000004);
      ByteArrayOutputStream bmp = new ByteArrayOutputStream();
      // The resource returns a new stream over these bytes on every request.
      ImageIO.write(image, "bmp", bmp);
      ResourceManager resources = new ResourceManager() {
         public Set bridge$getResourceDomains() { return Set.of("lunar"); }
         public List bridge$getAllResources(ResourceLocationBridge location) { return List.of(); }
         public Resource bridge$getResource(ResourceLocationBridge location, boolean silent) {
            return new Resource() {
               public ResourceLocationBridge bridge$getResourceLocation() { return location; }
               public InputStream bridge$getInputStream() { return new ByteArrayInputStream(bmp.toByteArray()); }
               public boolean bridge$hasMetadata() { return false; }
               public lunar.H.TextureSource bridge$getMetadata(String section) { return null; }
               public String bridge$getResourcePackName() { return "test"; }
            };
         }
      };

      Texture texture = BridgeAccess.getBridge().initAsyncTexture(new ResourceLocation("lunar", "cloak.png"));
      texture.bridge$loadTexture(resources);
      assertFalse(texture.bridge$ready());
      // Two chunks keyed by start offset: 4194304 is 4096 rows times 1024 pixels, so each chunk
      // holds half the image.
      assertEquals(List.of(0, 4194304), List.copyOf(((DynamicTexture) texture).dataMap.keySet()));
      // One tick uploads every pending chunk, after which the texture reports ready.
      texture.bridge$tick();

      assertTrue(texture.bridge$ready());
      GL11.Texture uploaded = GL11.textures.get(texture.bridge$getGlTextureId());
      assertEquals(1024, uploaded.width);
      assertEquals(8192, uploaded.height);
      assertEquals(0xFF000001, uploaded.pixels[0]);
      // Pixels are stored row by row, so row 4095, column 5 is index 4095 * 1024 + 5.
      assertEquals(0xFF000002, uploaded.pixels[4095 * 1024 + 5]);
      assertEquals(0xFF000003, uploaded.pixels[4096 * 1024]);
      assertEquals(0xFF000004, uploaded.pixels[8192 * 1024 - 1]);
      // Deleting removes the texture's entry from GL11.textures.
      texture.bridge$deleteGlTexture();
      assertFalse(GL11.textures.containsValue(uploaded));
   }
}
