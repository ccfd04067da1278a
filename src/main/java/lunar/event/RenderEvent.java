package lunar.event;

/**
 * Base of the render events.
 */
public class RenderEvent extends Event {
}
