/*
 * Declares buffer operations for network data: reading and writing ints, var-ints, longs, shorts,
 * booleans, strings and raw byte arrays, plus reading floats, with some writes returning a
 * ByteBuf.
 */
package lunar.network;

import io.netty.buffer.ByteBuf;

/**
 * Buffer access for reading/writing network data.
 */
public interface BufferAccess {
    ByteBuf bridge$writeInt(int value);
    int bridge$readInt();
    void bridge$writeString(String value);
    /**
     * maxLength caps the length of the string this read accepts.
     */
    String bridge$readStringFromBuffer(int maxLength);
    ByteBuf bridge$writeLong(long value);
    long bridge$readLong();
    boolean bridge$readBoolean();
    void bridge$writeVarIntToBuffer(int value);
    int bridge$readVarIntFromBuffer();
    ByteBuf bridge$writeShort(int value);
    short bridge$readShort();
    ByteBuf bridge$writeBytes(byte[] bytes);
    ByteBuf bridge$readBytes(byte[] bytes);
    float bridge$readFloat();
    ByteBuf bridge$writeBoolean(boolean value);
    int bridge$readableBytes();
    boolean bridge$release();
}
