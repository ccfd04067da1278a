/*
 * Cancellable event describing a player together with fixed x, y, z coordinates, a speed value and
 * an optional two-argument callback. Both constructors reject a null player before assigning
 * anything. The one without a consumer leaves the callback null, so getCallback returns null until
 * setCallback stores one. The player and coordinates are final; speed is non-final but has only a
 * getter.
 */
package lunar.players;

import java.util.function.BiConsumer;

import lombok.NonNull;

public class MoveEvent extends lunar.event.CancellableEvent
{
    
    public final @NonNull lunar.Q.Player player;
    public final @NonNull double x, y, z;
    public @NonNull float speed;
    /**
     * Raw BiConsumer, so the compiler checks no argument types at the call site; it is null when
     * the five-argument constructor was used.
     */
    public BiConsumer callback;
    
    public MoveEvent(@NonNull lunar.Q.Player player, @NonNull double x,
        @NonNull double y, @NonNull double z, @NonNull float speed, BiConsumer consumer)
    {
        super();
        // Only the player is checked; the primitives cannot be null, and a null consumer is
        // accepted and stored.
        if (player == null)
        {
            throw new NullPointerException("player is marked non-null but is null");
        }
        else
        {
            this.player = player;
            this.x = x;
            this.y = y;
            this.z = z;
            this.speed = speed;
            callback = consumer;
            
            return;
        }
    }
    
    public MoveEvent(@NonNull lunar.Q.Player player, @NonNull double x,
        @NonNull double y, @NonNull double z, @NonNull float speed)
    {
        super();
        if (player == null)
        {
            throw new NullPointerException("player is marked non-null but is null");
        }
        else
        {
            this.player = player;
            this.x = x;
            this.y = y;
            this.z = z;
            this.speed = speed;
            
            return;
        }
    }
    
    public @NonNull lunar.Q.Player getPlayer()
    {
        return this.player;
    }
    
    public @NonNull double getX()
    {
        return this.x;
    }
    
    public @NonNull double getY()
    {
        return this.y;
    }
    
    public @NonNull double getZ()
    {
        return this.z;
    }
    
    public @NonNull float getSpeed()
    {
        return this.speed;
    }
    
    public BiConsumer getCallback()
    {
        return this.callback;
    }
    
    public void setCallback(BiConsumer consumer)
    {
        this.callback = consumer;
    }
}
