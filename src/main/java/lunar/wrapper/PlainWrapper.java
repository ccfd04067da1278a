/*
 * An Event subtype that adds no fields or methods, so it differs from Event only by type.
 */
package lunar.wrapper;

import lunar.event.Event;

public class PlainWrapper extends Event {
}
