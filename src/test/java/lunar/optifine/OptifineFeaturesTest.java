/*
 * Checks the render module built at client start and the per-id shader texture state. The first
 * test starts a Minecraft instance in a temporary game directory and fetches the module from the
 * Audio singleton. It shows that the optional features and the boss text colour follow the static
 * Config and CustomColors flags even when those flags change after the module exists. Those flags
 * and ShadersTex.multiTexMap are static and shared between tests, so reset restores them after
 * each one. The second test shows that async textures share one multi-texture entry per GL id.
 */
package lunar.optifine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Optional;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.core.Audio;
import lunar.render4.RenderModule;
import net.optifine.CustomColors;
import net.optifine.shaders.SVertexFormat;
import net.optifine.shaders.ShadersTex;
import unnamed.Config;
import unnamed.Minecraft;
import unnamed.ResourceLocation;

class OptifineFeaturesTest {
   @TempDir
   Path gameDir;

   /**
    * Runs after every test, passed or failed, so a test that turned the static flags off or filled
    * the map does not leak into the next one.
    */
   @AfterEach
   void reset() {
      Config.customItems = true;
      Config.customColors = true;
      CustomColors.bossTextColor = -1;
      ShadersTex.multiTexMap.clear();
   }

   @Test
   void theClientStartMakesTheModuleWhoseOptionalsFollowConfig() {
      new Minecraft(this.gameDir.toFile()).startGame();
      RenderModule module = Audio.getInstance().getRenderModule().get();
      assertTrue(module instanceof OptifineFeatures);
      assertTrue(module.getCustomItems().isPresent());
      assertTrue(module.getCustomColors().isPresent());
      assertSame(SVertexFormat.defVertexFormatTextured, module.getShaders().getShaderVertexFormats().defaultVertexFormatTextured());

      // With custom colours on, the module returns bossTextColor instead of the passed default
      // 0xFFFFFF.
      CustomColors.bossTextColor = 0xFF00FF;
      assertEquals(0xFF00FF, module.getBossTextColor(0xFFFFFF));
      // The flags are flipped after the module was built and the results still change, so the
      // module consults Config on each call.
      Config.customItems = false;
      Config.customColors = false;
      assertEquals(Optional.empty(), module.getCustomItems());
      assertEquals(Optional.empty(), module.getCustomColors());
      assertEquals(0xFFFFFF, module.getBossTextColor(0xFFFFFF));
   }

   @Test
   void oneShaderTextureSetPerGlId() throws ClassNotFoundException {
      OptifineFeatures module = new OptifineFeatures();
      ShaderAsyncTexture first = (ShaderAsyncTexture) module.initAsyncTexture(new ResourceLocation("lunar", "a.png")).get();
      ShaderAsyncTexture second = (ShaderAsyncTexture) module.initAsyncTexture(new ResourceLocation("lunar", "b.png")).get();
      ShaderAsyncTexture other = (ShaderAsyncTexture) module.initAsyncTexture(new ResourceLocation("lunar", "c.png")).get();
      // Two textures given id 7 resolve to the identical MultiTexID, whose base is 7; the texture
      // given id 8 gets a separate entry.
      first.bridge$setGlTextureId(7);
      second.bridge$setGlTextureId(7);
      other.bridge$setGlTextureId(8);

      assertSame(first.getMultiTexID(), second.getMultiTexID());
      assertEquals(7, first.getMultiTexID().base);
      assertNotSame(first.getMultiTexID(), other.getMultiTexID());
   }
}
