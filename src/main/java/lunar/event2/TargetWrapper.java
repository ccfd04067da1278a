/*
 * Event carrying one EntityHandle in a public field, plus a nested Default subclass that only
 * forwards its argument to this constructor.
 */
package lunar.event2;

public class TargetWrapper extends lunar.event.Event
{
    public lunar.L.EntityHandle target;
    
    public TargetWrapper(final lunar.L.EntityHandle target)
    {
        this.target = target;
    }
    
    public static class Default extends TargetWrapper
    {
        public Default(final lunar.L.EntityHandle target)
        {
            super(target);
        }
    }
}
