/*
 * Two constants, PRE then POST, in that ordinal and values() order.
 */
package lunar.mode;

public enum HookPhase {
    PRE,
    POST
}
