/*
 * Same shape as EntityHolder but extending plain Event rather than CancellableEvent: one public
 * LivingEntity field read through getEntity.
 */
package lunar.players;

public class EntityWrapper extends lunar.event.Event
{
    public lunar.entity2.LivingEntity entity;
    
    public EntityWrapper(final lunar.entity2.LivingEntity entity)
    {
        this.entity = entity;
    }
    
    public lunar.entity2.LivingEntity getEntity()
    {
        return entity;
    }
}
