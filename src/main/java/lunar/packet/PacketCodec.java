package lunar.packet;

/**
 * Untyped entry points. Subclasses cast the argument, so a wrong type throws ClassCastException.
 */
public abstract class PacketCodec<T> {
    
    public abstract void write(Object object);

    public abstract void read(Object object);
}
