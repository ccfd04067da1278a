/*
 * Exposes animation timing: a no-time flag, a frame time and a frame index.
 */
package lunar.H;

public interface AnimationState {
   boolean bridge$hasNoTime();

   int bridge$getFrameTime();

   int bridge$getFrameIndex();
}
