/*
 * Event carrying one Player in a public, reassignable field, returned as is by getPlayer.
 */
package lunar.players;

public class PlayerHolder extends lunar.event.Event
{
    public lunar.Q.Player player;
    
    public PlayerHolder(final lunar.Q.Player player)
    {
        this.player = player;
    }
    
    public lunar.Q.Player getPlayer()
    {
        return player;
    }
}
