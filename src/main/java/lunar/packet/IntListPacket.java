/*
 * Carries a list of ints that arrives as an int count followed by that many ints, and passes
 * itself to the handler overload for this type.
 */
package lunar.packet;

import java.util.ArrayList;
import java.util.List;
import lunar.network.BufferAccess;
import lunar.handler.PacketHandler;

public class IntListPacket extends Packet {
    public List<Integer> ids;

    @Override
    public void writeData(BufferAccess buf) {
    }

    @Override
    public void readData(BufferAccess buf) {
        // Each read builds a fresh list, so a repeat call replaces earlier contents; a count of
        // zero or below yields an empty list.
        int length = buf.bridge$readInt();
        this.ids = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            this.ids.add(buf.bridge$readInt());
        }
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    public IntListPacket(List<Integer> ids) {
        this.ids = ids;
    }

    public IntListPacket() {

    }

    public List<Integer> getIds() {
        return ids;
    }
}
