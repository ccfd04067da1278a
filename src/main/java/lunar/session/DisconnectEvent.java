/*
 * Event with no state; its type alone carries the signal.
 */
package lunar.session;

import lunar.event.Event;

public class DisconnectEvent extends Event {}
