/*
 * Checks SkyblockDataProvider, which reads the shared SkyblockMod singleton and the static
 * EndstoneProtectorManager state. The protector stage is -2 unless the location is DRAGONS_NEST
 * and the skull can be detected; there STAGE_3 gives 2. Subtitles are built from the render
 * listener's current feature, arrow count and mob name. The warp item is one object shared by
 * every provider.
 */
package lunar.skyblock.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import lunar.core.Feature;
import lunar.core.Location;
import lunar.features.EndstoneProtectorManager;

class SkyblockDataProviderTest {
   final SkyblockMod mod = SkyblockMod.getInstance();
   final SkyblockDataProvider provider = new SkyblockDataProvider(this.mod);

   @Test
   void theProtectorStageCountsOnlyInTheEndWithASeenSkull() {
      EndstoneProtectorManager.minibossStage = EndstoneProtectorManager.Stage.STAGE_3;
      EndstoneProtectorManager.canDetectSkull = true;
      // A null location is allowed and gives -2 like any other place outside the nest.
      this.mod.utils.location = null;
      assertEquals(-2, this.provider.getEndstoneProtectorStage());
      this.mod.utils.location = Location.DRAGONS_NEST;
      assertEquals(2, this.provider.getEndstoneProtectorStage());
      EndstoneProtectorManager.canDetectSkull = false;
      assertEquals(-2, this.provider.getEndstoneProtectorStage());
   }

   @Test
   void subtitlesFillInTheMobAndTheArrowsLeftAndTheWarpSkullIsBuiltOnce() {
      this.mod.renderListener.subtitleFeature = Feature.NO_ARROWS_LEFT_ALERT;
      // A negative count gives the no-arrows text, and a positive one is filled into the message.
      this.mod.renderListener.arrowsLeft = -1;
      assertEquals("No arrows left", this.provider.getFeatureSubtitle());
      this.mod.renderListener.arrowsLeft = 5;
      assertEquals("Only 5 arrows left", this.provider.getFeatureSubtitle());
      this.mod.renderListener.subtitleFeature = Feature.MINION_STOP_WARNING;
      this.mod.renderListener.cannotReachMobName = "cow";
      assertEquals("A minion cannot reach cow", this.provider.getFeatureSubtitle());
      // A feature without subtitle text gives an empty string.
      this.mod.renderListener.subtitleFeature = Feature.MAGMA_WARNING;
      assertEquals("", this.provider.getFeatureSubtitle());
      // A second provider returns the same object, so the item is built once and then kept.
      assertSame(this.provider.getWarpItem(), new SkyblockDataProvider(this.mod).getWarpItem());
   }
}
