/*
 * Wraps a Netty ByteBuf to write and read VarInts, length-prefixed UTF-8 strings and UUIDs.
 * Writers append at the buffer's writer index and readers consume from its reader index, so values
 * must be read back in the order they were written.
 */
package lunar.net.buffer;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class PacketBuffer {
    public final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    // Writes the value in groups of 7 bits, low bits first; the high bit marks that more bytes follow.
    public void writeVarInt(int value) {
        // The unsigned shift lets a negative value reach zero, so it always takes five bytes.
        while ((value & -128) != 0) {
            this.buf.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        this.buf.writeByte(value);
    }

    /**
     * Each byte adds its low 7 bits at shift 7 times its position; for example, bytes 0xAC 0x02
     * give 44 | (2 << 7) = 300. A sixth byte throws.
     */
    public int readVarInt() {
        int value = 0;
        int length = 0;
        byte b;

        do {
            b = buf.readByte();
            value |= (b & 127) << length++ * 7;

            if (length > 5) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) == 128);
        return value;
    }

    // Length-prefixed UTF-8 string.
    public void writeString(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        this.buf.writeBytes(bytes);
    }

    public String readString() {
        int length = this.readVarInt();
        // A five-byte VarInt can decode as negative, and a length past the readable bytes would
        // fail mid-read, so both are rejected before allocating.
        if (length < 0 || length > this.buf.readableBytes()) {
            throw new RuntimeException("String length out of range: " + length);
        }
        byte[] bytes = new byte[length];
        this.buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void writeUUID(UUID uuid) {
        this.buf.writeLong(uuid.getMostSignificantBits());
        this.buf.writeLong(uuid.getLeastSignificantBits());
    }

    public UUID readUUID() {
        // Java evaluates arguments left to right, so the high long is read first, matching
        // writeUUID.
        return new UUID(this.buf.readLong(), this.buf.readLong());
    }

    public ByteBuf getBuf() {
        return this.buf;
    }
}
