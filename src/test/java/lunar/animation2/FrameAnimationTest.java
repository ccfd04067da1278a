/*
 * Builds FrameAnimation instances from JSON animation metadata with a null first argument. It then
 * checks which sheet frame each tick lands on, for the shared frametime and for a listed frame's
 * own time.
 */
package lunar.animation2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

import unnamed.AnimationMetadataSection;

class FrameAnimationTest {
   FrameAnimation animation(String json) {
      // The JSON text is parsed into an object and wrapped in AnimationMetadataSection, so each
      // test states its metadata inline.
      return new FrameAnimation(null, new AnimationMetadataSection(JsonParser.parseString(json).getAsJsonObject()));
   }

   @Test
   void listedFramesAdvanceOncePerDueTickAndWrap() {
      // With frametime 0 every tick is due, so frames [2,0] show 2, 0, 2: the cycle starts on the
      // first listed index and wraps after the last.
      FrameAnimation animation = this.animation("{\"frametime\":0,\"frames\":[2,0]}");
      assertEquals(2, animation.getCurrentFrame());
      animation.bridge$tick();
      assertEquals(0, animation.getCurrentFrame());
      animation.bridge$tick();
      assertEquals(2, animation.getCurrentFrame());
   }

   @Test
   void aListedFramesOwnTimeHoldsIt() {
      // the third listed frame (sheet row 0) waits 1000 ticks; the shared time is none
      FrameAnimation animation = this.animation("{\"frametime\":0,\"frames\":[2,1,{\"index\":0,\"time\":1000}]}");
      // Two ticks step from index 2 to 1 and then to the third entry, sheet row 0; the third tick
      // leaves it there because that entry's time overrides the shared one.
      animation.bridge$tick();
      animation.bridge$tick();
      assertEquals(0, animation.getCurrentFrame());
      animation.bridge$tick();
      assertEquals(0, animation.getCurrentFrame());
      // the shared time of 1000 ticks holds a frame once it has been shown
      FrameAnimation slow = this.animation("{\"frametime\":1000,\"frames\":[1,0]}");
      slow.bridge$tick();
      slow.bridge$tick();
      assertEquals(0, slow.getCurrentFrame());
   }
}
