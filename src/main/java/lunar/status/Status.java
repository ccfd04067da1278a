/*
 * Has the single constant BUSY, so values() has length one.
 */
package lunar.status;

/**
 * The player's presence, as the backend knows it; toasts are dropped while BUSY.
 */
public enum Status {
   BUSY
}
