// Stand-in for the game's packet buffer: reads and writes packet fields over a netty buffer.
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class PacketBuffer {
    public final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public long readLong() {
        return this.buf.readLong();
    }

    public PacketBuffer writeLong(long value) {
        this.buf.writeLong(value);
        return this;
    }

    public int readInt() {
        return this.buf.readInt();
    }

    public PacketBuffer writeVarInt(int value) {
        while ((value & -128) != 0) {
            this.buf.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        this.buf.writeByte(value);
        return this;
    }

    public int readVarInt() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = this.buf.readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) != 0);
        return value;
    }

    public PacketBuffer writeString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767) {
            throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max 32767)");
        }
        this.writeVarInt(bytes.length);
        this.buf.writeBytes(bytes);
        return this;
    }

    public String readString(int maxLength) {
        int length = this.readVarInt();
        if (length > maxLength * 4 || length < 0) {
            throw new IllegalStateException("The received encoded string buffer length is not valid: " + length);
        }
        byte[] bytes = new byte[length];
        this.buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The buffer's backing array, whole, as the game's buffer hands it out. */
    public byte[] array() {
        return this.buf.array();
    }

    public boolean release() {
        return this.buf.release();
    }

    public int readableBytes() {
        return this.buf.readableBytes();
    }

    public int readerIndex() {
        return this.buf.readerIndex();
    }

    public PacketBuffer getBytes(int index, byte[] dst) {
        this.buf.getBytes(index, dst);
        return this;
    }
}
