/*
 * Two constants, UP then DOWN, in that ordinal order.
 */
package lunar.mode;

public enum Direction {
    UP,
    DOWN
}
