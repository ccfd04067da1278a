/*
 * Tests two highlight renderers against the client's geometry tessellator. The block renderer
 * draws a unit box at each point, offset by the camera position and alternating between two
 * colours; the path renderer draws one box spanning its first two points. Each test starts a fresh
 * game so tessellator state does not carry over.
 */
package lunar.highlight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.geometry.BoxPath;
import lunar.geometry.PointList;
import lunar.geometry.PointSink;
import lunar.model.HighlightContext;
import lunar.model.PathSource;
import lunar.settings.Skin;
import unnamed.ClientPlayer;
import unnamed.GeometryTessellator;
import unnamed.GeometryTessellator.Box;
import unnamed.Minecraft;

class HighlightRendererTest {
   static final Skin COLOR = new Skin(0xFF0000FF), EVEN = new Skin(0xFF00FF00), ODD = new Skin(0xFFFF0000);

   @TempDir
   Path gameDir;
   Minecraft minecraft;
   GeometryTessellator tessellator;

   @BeforeEach
   void startGame() {
      this.minecraft = new Minecraft(this.gameDir.toFile());
      this.minecraft.startGame();
      this.tessellator = this.minecraft.geometryTessellator;
   }

   static HighlightContext context(PointSink shape) {
      // Wraps the given shape as a path source with the three fixed colours: one for path boxes,
      // and the even and odd colours for block boxes.
      return new HighlightContext(new PathSource(shape), COLOR, EVEN, ODD);
   }

   @Test
   void eachPointIsABlockAtItsPlaceLessTheCameraInAlternatingColours() {
      ClientPlayer player = new ClientPlayer(this.minecraft, null, null, new GameProfile(UUID.randomUUID(), "viewer"));
      player.setPosition(10, 64, -5);
      // the frame's camera is the viewing player
      this.minecraft.renderManager.cacheActiveRenderInfo(null, player, 1.0F);
      PointSink points = new PointList().addPoint(10, 64, -5).addPoint(11, 65, -5).addPoint(0, 0, 0);

      new BlockHighlightRenderer().render(context(points), 0);

      // Each box is its point minus the camera (10, 64, -5) to one block further: point (11, 65,
      // -5) gives 1, 1, 0 to 2, 2, 1 in the odd colour, and (0, 0, 0) gives -10, -64, 5 to -9,
      // -63, 6 in the even colour again.
      assertEquals(List.of(new Box(0, 0, 0, 1, 1, 1, EVEN.color), new Box(1, 1, 0, 2, 2, 1, ODD.color),
            new Box(-10, -64, 5, -9, -63, 6, EVEN.color)), this.tessellator.lastBatch);
      assertTrue(!this.tessellator.bridge$isDrawing());
   }

   @Test
   void noBoxesWhileTheTessellatorDrawsOrWithoutAPointList() {
      PointSink points = new PointList().addPoint(1, 2, 3);
      // While the tessellator is already drawing, the renderer adds nothing; the draw call then
      // ends that batch.
      this.tessellator.beginQuads();
      new BlockHighlightRenderer().render(context(points), 0);
      assertTrue(this.tessellator.batch.isEmpty());
      this.tessellator.bridge$draw();

      // Neither a null shape nor a sink that is not a PointList yields any box.
      new BlockHighlightRenderer().render(context(null), 0);
      new BlockHighlightRenderer().render(context(new PointSink() {
         public PointSink addPoint(double x, double y, double z) { return this; }
         public PointSink setPoint(int index, double x, double y, double z) { return this; }
         public PointSink addFlatPoint(double x, double z) { return this; }
      }), 0);
      assertTrue(this.tessellator.lastBatch.isEmpty());
   }

   @Test
   void aPathHighlightsTheRegionBetweenItsFirstTwoPointsAndNothingWithOne() {
      BoxPath path = new BoxPath();
      path.addPoint(3, 0, 5).addPoint(1, 2, 4).addPoint(9, 9, 9);
      new PathHighlightRenderer().render(context(path), 0);
      // The box spans the minimum and maximum corners of the first two points, (1, 0, 4) to (3, 2,
      // 5), and the third point is ignored.
      assertEquals(List.of(new Box(1, 0, 4, 3, 2, 5, COLOR.color)), this.tessellator.lastBatch);

      BoxPath slip = new BoxPath();
      slip.addPoint(3, 0, 5);
      // The previous batch is reset to empty first, so only this render could have filled it.
      this.tessellator.lastBatch = List.of();
      new PathHighlightRenderer().render(context(slip), 0);
      assertTrue(this.tessellator.lastBatch.isEmpty());
   }
}
