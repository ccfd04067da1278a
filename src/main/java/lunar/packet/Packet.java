/*
 * Base for the packets: subclasses supply handle for dispatch alongside the codec methods. This
 * class also keeps a two-way registry between packet classes and numeric ids, plus helpers for
 * length-prefixed byte arrays. The registry is filled once in the static block when the class
 * initializes. Lookups in either direction, class to id or id to class, therefore see every entry
 * registered there.
 */
package lunar.packet;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import lunar.handler.PacketHandler;
import lunar.network.BufferAccess;
import lunar.logging.ModLogger;

public abstract class Packet extends PacketCodec<BufferAccess> {
    /**
     * Being a Guava BiMap, each id maps to one class and each class to one id. Putting an id
     * already held by another class throws IllegalArgumentException, which fails class
     * initialization.
     */
    public static BiMap<Class, Integer> packetIds = HashBiMap.create();

    public abstract void handle(final PacketHandler handler);

    /**
     * Writes the length as a short before the bytes so the reader knows how many to consume. For
     * example, a 300-byte array goes out as short 300 followed by 300 bytes.
     */
    public void writeByteArray(final BufferAccess buf, final byte[] byteArray) {
        buf.bridge$writeShort(byteArray.length);
        buf.bridge$writeBytes(byteArray);
    }

    public byte[] readByteArray(final BufferAccess buf) {
        // The length arrives as a signed short, so accepted sizes run from 0 to 32767.
        final short size = buf.bridge$readShort();
        // A negative length logs an error and returns an empty array without consuming any of the
        // bytes that follow.
        if (size < 0) {
            ModLogger.error("Invalid Key.");
            return new byte[0];
        }
        final byte[] byteArray = new byte[size];
        buf.bridge$readBytes(byteArray);
        return byteArray;
    }

    static {
        // Ids leave gaps, among them 10 to 15, 19 and 23. A new packet class needs an unused
        // number registered here before an id lookup can find it.
        Packet.packetIds.put(PublicKeyPacket.class, 0);
        Packet.packetIds.put(EncryptedKeyPacket.class, 1);
        Packet.packetIds.put(StringPacket2.class, 2);
        Packet.packetIds.put(DualStringPacket.class, 3);
        Packet.packetIds.put(CacheIndexPacket.class, 4);
        Packet.packetIds.put(StringPairPacket.class, 5);
        Packet.packetIds.put(SwappedStringPairPacket.class, 6);
        Packet.packetIds.put(BulkJsonPacket.class, 7);
        Packet.packetIds.put(Packet8.class, 8);
        Packet.packetIds.put(LimitedStringPairPacket.class, 9);
        Packet.packetIds.put(CredentialsPacket.class, 16);
        Packet.packetIds.put(StringPacket3.class, 17);
        Packet.packetIds.put(LoginPacket.class, 18);
        Packet.packetIds.put(TrackedEntryListPacket.class, 20);
        Packet.packetIds.put(BoolStringPacket.class, 21);
        Packet.packetIds.put(BooleanPacket.class, 22);
        Packet.packetIds.put(IntStringPacket.class, 24);
        Packet.packetIds.put(ByteArrayPacket.class, 25);
        Packet.packetIds.put(EmptyPacket2.class, 33);
        Packet.packetIds.put(Packet35.class, 35);
        Packet.packetIds.put(StringListPacket.class, 36);
        Packet.packetIds.put(IntListPacket.class, 38);
        Packet.packetIds.put(IntPacket.class, 39);
        Packet.packetIds.put(BooleanFlagPacket.class, 40);
        Packet.packetIds.put(UuidListPacket2.class, 48);
        Packet.packetIds.put(UuidListPacket.class, 50);
        Packet.packetIds.put(UuidPacket.class, 51);
        Packet.packetIds.put(UuidFlagPacket.class, 52);
        Packet.packetIds.put(MarkerPacket.class, 53);
        Packet.packetIds.put(LongListsPacket.class, 54);
        Packet.packetIds.put(EmptyPacket.class, 55);
        Packet.packetIds.put(VarIntListPacket.class, 56);
        Packet.packetIds.put(IntListPairPacket.class, 57);
        Packet.packetIds.put(ModListPacket.class, 64);
        Packet.packetIds.put(StringPacket.class, 65);
        Packet.packetIds.put(StringListPacket3.class, 1056);
        Packet.packetIds.put(HostsFilePacket.class, 67);
        Packet.packetIds.put(StringListPacket2.class, 68);
        Packet.packetIds.put(StringValuePacket.class, 69);
        Packet.packetIds.put(SingleStringPacket.class, 70);
    }
}
