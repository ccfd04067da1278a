/*
 * Pairs an entity with a one-byte status code for listeners; both fields are public and not final,
 * so a listener can replace them.
 */
package lunar.event2;

public class EntityStatusEvent extends lunar.event.Event
{
    public lunar.L.Entity entity;
    /**
     * A Java byte, so only values from -128 to 127 fit.
     */
    public byte status;
    
    public EntityStatusEvent(final lunar.L.Entity entity, final byte status)
    {
        this.entity = entity;
        this.status = status;
    }
    
    public lunar.L.Entity getEntity()
    {
        return entity;
    }
    
    public byte getStatus()
    {
        return status;
    }
}
