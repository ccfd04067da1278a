/*
 * Stateless event; subscribers react to its type alone, with no payload.
 */
package lunar.session;

import lunar.event.Event;

public class KeepAliveEvent extends Event {}
