/*
 * Event extending CancellableEvent that carries one Entity; the field is public and non-final, so
 * getSource returns whatever was last assigned.
 */
package lunar.event2;

public class SourceHolder extends lunar.event.CancellableEvent
{
    public lunar.L.Entity source;
    
    public SourceHolder(final lunar.L.Entity source)
    {
        this.source = source;
    }
    
    public lunar.L.Entity getSource()
    {
        return source;
    }
}
