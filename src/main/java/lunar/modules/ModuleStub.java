/*
 * Another empty Event subclass, adding no fields or behaviour.
 */
package lunar.modules;

import lunar.event.Event;

public class ModuleStub
extends Event {
}
