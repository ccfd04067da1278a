/*
 * An empty subclass of RenderEvent that adds no fields or behaviour.
 */
package lunar.data;

import lunar.event.RenderEvent;

public class BaseRender extends RenderEvent {
}
