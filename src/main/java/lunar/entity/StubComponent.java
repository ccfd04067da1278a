package lunar.entity;

import lunar.event.Event;

/**
 * Declares no fields or methods, and it extends Event rather than CancellableEvent.
 */
public class StubComponent extends Event {
}
