/*
 * Encodes a list of ints as a varint count followed by each value as a varint. The only
 * constructor takes the list, so every instance starts from an existing list.
 */
package lunar.packet;

import java.util.Iterator;
import java.util.List;
import lunar.network.BufferAccess;
import lunar.handler.PacketHandler;

public class VarIntListPacket extends Packet {
    public List<Integer> values;

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeVarIntToBuffer(this.values.size());
        Iterator<Integer> valuesIterator = this.values.iterator();
        while (valuesIterator.hasNext()) {
            // Each Integer is unboxed here, so every element must be non-null.
            buf.bridge$writeVarIntToBuffer(valuesIterator.next());
        }
    }

    @Override
    public void readData(BufferAccess buf) {
    }

    @Override
    public void handle(PacketHandler handler) {
    }

    public VarIntListPacket(List<Integer> values) {
        this.values = values;
    }
}
