// Stand-in for the game's packet buffer: reads and writes packet fields over a netty buffer.
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import lunar.network.BufferAccess;

public class PacketBuffer implements BufferAccess {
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
            // Throws IllegalArgumentException at the 32767-byte limit, where the game's buffer
            // throws netty's EncoderException.
            throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max 32767)");
        }
        this.writeVarInt(bytes.length);
        this.buf.writeBytes(bytes);
        return this;
    }

    public String readString(int maxLength) {
        int length = this.readVarInt();
        // Only the encoded byte count is checked, against four bytes per allowed character, and a
        // failure is an IllegalStateException; the game's buffer throws DecoderException and also
        // rejects a decoded string with more than maxLength characters.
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

    // The mod's view of this buffer (BufferAccess).
    @Override public ByteBuf bridge$writeInt(int value) { return this.buf.writeInt(value); }
    @Override public int bridge$readInt() { return this.buf.readInt(); }
    @Override public void bridge$writeString(String value) { this.writeString(value); }
    @Override public String bridge$readStringFromBuffer(int maxLength) { return this.readString(maxLength); }
    @Override public ByteBuf bridge$writeLong(long value) { return this.buf.writeLong(value); }
    @Override public long bridge$readLong() { return this.buf.readLong(); }
    @Override public boolean bridge$readBoolean() { return this.buf.readBoolean(); }
    @Override public void bridge$writeVarIntToBuffer(int value) { this.writeVarInt(value); }
    @Override public int bridge$readVarIntFromBuffer() { return this.readVarInt(); }
    @Override public ByteBuf bridge$writeShort(int value) { return this.buf.writeShort(value); }
    @Override public short bridge$readShort() { return this.buf.readShort(); }
    @Override public ByteBuf bridge$writeBytes(byte[] bytes) { return this.buf.writeBytes(bytes); }
    @Override public ByteBuf bridge$readBytes(byte[] bytes) { return this.buf.readBytes(bytes); }
    @Override public float bridge$readFloat() { return this.buf.readFloat(); }
    @Override public ByteBuf bridge$writeBoolean(boolean value) { return this.buf.writeBoolean(value); }
    @Override public int bridge$readableBytes() { return this.buf.readableBytes(); }
    @Override public boolean bridge$release() { return this.buf.release(); }
}
