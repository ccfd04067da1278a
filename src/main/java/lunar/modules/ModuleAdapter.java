/*
 * An empty Event subclass that adds no fields or behaviour.
 */
package lunar.modules;

import lunar.event.Event;

public class ModuleAdapter
extends Event {
}
