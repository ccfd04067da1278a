/*
 * Event carrying a Runnable, the EntityPlayer it belongs to, and scheduling values (delay, repeat
 * flag, period, run limit, speed) for whoever receives it. Only the action and holder are fixed
 * after construction. The other five fields are public and non-final with no setters, so receivers
 * change them by direct assignment, and the getters report the current values.
 */
package lunar.event2;

public class RepeatingTask extends lunar.event.CancellableEvent
{
    public final Runnable action;
    public final lunar.entity2.EntityPlayer holder;
    public int delayTicks;
    public boolean repeating;
    public int periodTicks;
    public int maxRuns;
    public float speed;
    
    public Runnable getAction()
    {
        return action;
    }
    
    public lunar.entity2.EntityPlayer getHolder()
    {
        return holder;
    }
    
    public int getDelayTicks()
    {
        return delayTicks;
    }
    
    public boolean isRepeating()
    {
        return repeating;
    }
    
    public int getPeriodTicks()
    {
        return periodTicks;
    }
    
    public int getMaxRuns()
    {
        return maxRuns;
    }
    
    public float getSpeed()
    {
        return speed;
    }
    
    public RepeatingTask(final Runnable action, final lunar.entity2.EntityPlayer holder,
        final int delayTicks, final boolean repeating, final int periodTicks,
        final int maxRuns, final float speed)
    {
        // Nothing is checked: a null action or holder and zero or negative counts are stored
        // unchanged.
        this.action = action;
        this.holder = holder;
        this.delayTicks = delayTicks;
        this.repeating = repeating;
        this.periodTicks = periodTicks;
        this.maxRuns = maxRuns;
        this.speed = speed;
    }
}
