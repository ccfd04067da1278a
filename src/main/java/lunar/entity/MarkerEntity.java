package lunar.entity;

import lunar.event.CancellableEvent;

/**
 * Declares no fields or methods beyond what CancellableEvent itself provides.
 */
public class MarkerEntity extends CancellableEvent {
}
