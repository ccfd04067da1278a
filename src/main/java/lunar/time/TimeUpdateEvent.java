package lunar.time;

import lunar.event.CancellableEvent;

/**
 * The server's time update; a listener that cancels it keeps the world's time as it is.
 */
public class TimeUpdateEvent extends CancellableEvent {
}
