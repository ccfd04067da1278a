/*
 * Event subclass that adds no fields or methods to Event.
 */
package lunar.entity;

import lunar.event.Event;

public class EmptyComponent extends Event {
}
