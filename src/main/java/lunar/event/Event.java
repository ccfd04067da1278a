/*
 * Base type for everything posted on the bus; consumers are keyed by its subclasses.
 */
package lunar.event;

public class Event {
}
