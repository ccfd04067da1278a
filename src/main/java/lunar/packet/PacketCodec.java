package lunar.packet;

/**
 * Typed entry points: each packet writes itself to and reads itself from a T.
 */
public abstract class PacketCodec<T> {
    
    public abstract void writeData(T buf);

    public abstract void readData(T buf);
}
