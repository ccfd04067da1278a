/*
 * Event pairing a fixed Player with a speed value; listeners can replace the speed through
 * setSpeed or the public field, and getSpeed then returns the replaced value.
 */
package lunar.players;

public class PlayerSpeed extends lunar.event.Event
{
    public final lunar.Q.Player player;
    public float speed;
    
    public PlayerSpeed(lunar.Q.Player player, float speed)
    {
        this.player = player;
        this.speed = speed;
    }
    
    public lunar.Q.Player getPlayer()
    {
        return player;
    }
    
    public float getSpeed()
    {
        return speed;
    }
    
    public void setSpeed(float speed)
    {
        this.speed = speed;
    }
}
