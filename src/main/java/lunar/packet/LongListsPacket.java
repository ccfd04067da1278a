/*
 * Serializes two collections of longs one after the other. Each collection goes out as an int
 * count followed by its elements as longs.
 */
package lunar.packet;

import java.util.Collection;
import java.util.Iterator;
import lunar.network.BufferAccess;
import lunar.handler.PacketHandler;

public class LongListsPacket extends Packet {
    public Collection<Long> values;
    public Collection<Long> extraValues;

    @Override
    public void writeData(BufferAccess buf) {
        // Example: values {5, 7} and an empty extraValues give int 2, long 5, long 7, int 0. The
        // receiver needs both counts to split the two sections.
        buf.bridge$writeInt(this.values.size());
        Iterator<Long> valuesIterator = this.values.iterator();
        while (valuesIterator.hasNext()) {
            buf.bridge$writeLong(valuesIterator.next());
        }
        buf.bridge$writeInt(this.extraValues.size());
        for (long extraValue : this.extraValues) {
            buf.bridge$writeLong(extraValue);
        }
    }

    @Override
    public void readData(BufferAccess buf) {
    }

    @Override
    public void handle(PacketHandler handler) {
    }

    public LongListsPacket() {
    }

    public LongListsPacket(Collection<Long> values, Collection<Long> extraValues) {
        this.values = values;
        this.extraValues = extraValues;
    }
}
