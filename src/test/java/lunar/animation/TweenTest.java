/*
 * Checks LinearTween timing. One test covers elapsed and remaining time while it runs and after a
 * pause; the other covers a restart request that is used up by a single finish.
 */
package lunar.animation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TweenTest {
   @Test
   void elapsedAndRemainingCountFromTheStartWhileRunningAndPaused() {
      LinearTween tween = new LinearTween(10_000L);
      // On a 10000 duration, starting 3000 in should give elapsed near 3000 and remaining near
      // 7000; the 1000 tolerance allows for time passing between the calls.
      tween.startFrom(3_000L);
      assertTrue(Math.abs(tween.getElapsed() - 3_000L) < 1_000L, "elapsed " + tween.getElapsed());
      assertTrue(Math.abs(tween.getRemaining() - 7_000L) < 1_000L, "remaining " + tween.getRemaining());

      tween.pause();
      // Once paused, both readings come from elapsedAtPause, so they can be compared exactly.
      assertEquals(tween.elapsedAtPause, tween.getElapsed());
      assertEquals(10_000L - tween.elapsedAtPause, tween.getRemaining());
      assertTrue(Math.abs(tween.getElapsed() - 3_000L) < 1_000L, "paused elapsed " + tween.getElapsed());
   }

   @Test
   void aRequestedRestartHappensOnceAtTheNextFinish() {
      LinearTween tween = new LinearTween(1_000L);
      tween.start();
      tween.requestRestart();

      // Starting 2000 into a 1000 duration finishes at once with value 1; the pending restart
      // keeps it animating this time, and the next finish has no request left.
      tween.startFrom(2_000L);
      assertEquals(1F, tween.getValue());
      assertTrue(tween.isAnimating());

      tween.startFrom(2_000L);
      assertEquals(1F, tween.getValue());
      assertFalse(tween.isAnimating());
   }
}
