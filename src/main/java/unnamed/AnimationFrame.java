/*
 * Holds one animation frame's index and display time, using -1 for "no time given". The bridge$
 * methods expose the same two values through AnimationState.
 */
package unnamed;

import lunar.H.AnimationState;

import org.spongepowered.asm.mixin.Final;

public class AnimationFrame implements AnimationState {

    @Final
    public final int index;

    @Final
    public final int time;

    /**
     * Stores -1 as the time, so hasNoTime returns true for a frame built this way.
     */
    public AnimationFrame(final int index) {
        this(index, -1);
    }

    public AnimationFrame(final int index, final int time) {
        this.index = index;
        this.time = time;
    }

    public boolean hasNoTime() {
        return this.time == -1;
    }

    public int getTime() {
        return this.time;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public boolean bridge$hasNoTime() {
        return this.hasNoTime();
    }

    @Override
    public int bridge$getFrameTime() {
        return this.time;
    }

    @Override
    public int bridge$getFrameIndex() {
        return this.index;
    }
}
