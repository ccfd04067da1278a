package lunar.session;

import lunar.event.CancellableEvent;

/**
 * Extends CancellableEvent rather than Event and holds no state.
 */
public class DisconnectRequestEvent extends CancellableEvent {}
