/*
 * Records a timestamp for each click in separate left and right queues, and counts those under one
 * second old when asked.
 */
package lunar.keystroke;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Counts the mouse presses of the last second, left and right apart.
 */
public class CpsTracker {
    public final Deque<Long> leftClicks = new ArrayDeque<>();
    public final Deque<Long> rightClicks = new ArrayDeque<>();

    public void onClick(boolean left) {
        (left ? this.leftClicks : this.rightClicks).addLast(System.currentTimeMillis());
    }

    public int getCps(boolean left) {
        Deque<Long> clicks = left ? this.leftClicks : this.rightClicks;
        // Old clicks are dropped only here; example: clicks at 0, 400 and 1100 ms read at 1200 ms
        // give 2.
        while (!clicks.isEmpty() && System.currentTimeMillis() - clicks.peekFirst() >= 1000L) {
            clicks.pollFirst();
        }
        return clicks.size();
    }
}
