/*
 * Event extending CancellableEvent that carries one EntityHandle in a public, reassignable field
 * with no accessor.
 */
package lunar.event2;

public class SimpleHolder extends lunar.event.CancellableEvent
{
    public lunar.L.EntityHandle target;
    
    public SimpleHolder(final lunar.L.EntityHandle target)
    {
        this.target = target;
    }
}
