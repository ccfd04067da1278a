/*
 * Event type holding one static int, shared by every instance and by the class itself.
 */
package lunar.entity;

import lunar.event.Event;

public class Counter extends Event {
    public static int count;
}
