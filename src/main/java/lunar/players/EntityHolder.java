/*
 * Event extending CancellableEvent that carries one LivingEntity; the public field can be
 * reassigned directly, and getEntity returns its current value.
 */
package lunar.players;

public class EntityHolder extends lunar.event.CancellableEvent
{
    public lunar.entity2.LivingEntity entity;
    
    public EntityHolder(final lunar.entity2.LivingEntity entity)
    {
        this.entity = entity;
    }
    
    public lunar.entity2.LivingEntity getEntity()
    {
        return entity;
    }
}
