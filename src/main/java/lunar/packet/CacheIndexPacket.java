/*
 * Decodes two flags, two counts, then a keyed entry map and a keyed timestamp map whose values are
 * immutable lists. writeData writes nothing, so the packet only carries data when read.
 */
package lunar.packet;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import lunar.network.BufferAccess;

public class CacheIndexPacket extends Packet {

    public boolean fullySynced, hidden;
    public Map entries, timestamps;

    public void writeData(BufferAccess buffer) {
    }

    public void readData(BufferAccess buffer) {
        fullySynced = buffer.bridge$readBoolean();
        hidden = buffer.bridge$readBoolean();

        // Both counts come before any record, so the entry and timestamp records follow both
        // counts. A zero or negative count leaves that map empty.
        final int size = buffer.bridge$readInt();
        final int timestampSize = buffer.bridge$readInt();
        entries = new HashMap<Object, Object>();

        // Arguments are evaluated left to right, so each entry reads a key, then a string, an int
        // and a string. A repeated key keeps only its last record.
        for (int index = 0; index < size; index++)
            entries.put(buffer.bridge$readStringFromBuffer(0x34),
                    ImmutableList.of(buffer.bridge$readStringFromBuffer(0x20), buffer.bridge$readInt(), buffer.bridge$readStringFromBuffer(0x100)));

        timestamps = new HashMap<Object, Object>();

        for (int index = 0; index < timestampSize; index++)
            timestamps.put(buffer.bridge$readStringFromBuffer(0x34),
                    ImmutableList.of(buffer.bridge$readStringFromBuffer(0x20), buffer.bridge$readLong()));
    }

    @Override
    public void handle(lunar.handler.PacketHandler handler) {
        handler.handle(this);
    }

    public boolean isFullySynced() {
        return fullySynced;
    }

    public boolean isHidden() {
        return hidden;
    }

    public Map getEntries() {
        return entries;
    }

    public Map getTimestamps() {
        return timestamps;
    }

}
