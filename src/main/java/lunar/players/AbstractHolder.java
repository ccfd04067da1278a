/*
 * Event subclass with no members of its own, adding nothing to lunar.event.Event.
 */
package lunar.players;

public class AbstractHolder extends lunar.event.Event
{
    
}
