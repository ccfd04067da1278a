package lunar.event2;

public class SourceCode extends lunar.event.Event
{
    public lunar.L.Entity source;
    /**
     * A Java byte, so only values from -128 to 127 fit.
     */
    public byte code;
    
    public SourceCode(final lunar.L.Entity source, final byte code)
    {
        this.source = source;
        this.code = code;
    }
    
    public lunar.L.Entity getSource()
    {
        return source;
    }
    
    public byte getCode()
    {
        return code;
    }
}
