package lunar.packet;

import java.util.UUID;
import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;

public class UuidFlagPacket extends Packet {
    public UUID uuid;
    public boolean flag;

    @Override
    public void writeData(BufferAccess buf) {
        buf.bridge$writeLong(uuid.getMostSignificantBits());
        buf.bridge$writeLong(uuid.getLeastSignificantBits());
        buf.bridge$writeBoolean(flag);
    }

    @Override
    public void readData(BufferAccess buf) {
        uuid = new UUID(buf.bridge$readLong(), buf.bridge$readLong());
        flag = buf.bridge$readBoolean();
    }

    @Override
    public void handle(PacketHandler handler) {
    }

    public UUID getUuid() {
        return uuid;
    }

    public boolean isFlag() {
        return flag;
    }

    public UuidFlagPacket() {
    }

    public UuidFlagPacket(UUID uuid, boolean flag) {
        this.uuid = uuid;
        this.flag = flag;
    }
}
