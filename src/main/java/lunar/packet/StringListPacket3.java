/*
 * Carries a status, a name and a list of strings, sent as status, name, count, then each string.
 * handle passes the packet to the handler.
 */
package lunar.packet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lunar.network.BufferAccess;

public class StringListPacket3 extends Packet {
    
    public int status;
    public String name;
    public List values = new ArrayList();

    public void writeData(BufferAccess buffer) {
        buffer.bridge$writeInt(status);
        buffer.bridge$writeString(name);

        buffer.bridge$writeInt(values.size());
        // The loop body is empty because the update clause writes each element. It casts every
        // element to String, so any other element type throws ClassCastException.
        for (Iterator iterator = values.iterator(); iterator.hasNext(); buffer.bridge$writeString((String) iterator.next()))
            ;
    }

    public void readData(BufferAccess buffer) {
        status = buffer.bridge$readInt();
        name = buffer.bridge$readStringFromBuffer(0x80);
        // Values are appended to the existing list rather than replacing it, so anything already
        // in the list stays ahead of them. A zero or negative count reads nothing.
        for (int i = buffer.bridge$readInt(); i > 0; i--) {
            values.add(buffer.bridge$readStringFromBuffer(0x80));
        }
    }

    @Override
    public void handle(lunar.handler.PacketHandler handler) {
        handler.handle(this);
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public List getValues() {
        return values;
    }

    public StringListPacket3(int status, String name, List list) {
        this.status = status;
        this.name = name;
        values = list;
    }

    public StringListPacket3() {
    }

}
