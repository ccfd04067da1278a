/*
 * The name is fixed at construction; timestamp stays zero until setTimestamp sets it.
 */
package lunar.module;

/**
 * A named entry with the time it was first seen, in ms.
 */
public class Module {
    public final String name;
    public long timestamp;

    public Module(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
