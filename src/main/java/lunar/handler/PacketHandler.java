package lunar.handler;

import lunar.packet.BoolStringPacket;
import lunar.packet.BooleanFlagPacket;
import lunar.packet.BooleanPacket;
import lunar.packet.BulkJsonPacket;
import lunar.packet.CacheIndexPacket;
import lunar.packet.CredentialsPacket;
import lunar.packet.DualStringPacket;
import lunar.packet.EmptyPacket2;
import lunar.packet.HostsFilePacket;
import lunar.packet.IntListPacket;
import lunar.packet.IntListPairPacket;
import lunar.packet.IntPacket;
import lunar.packet.LimitedStringPairPacket;
import lunar.packet.LoginPacket;
import lunar.packet.MarkerPacket;
import lunar.packet.Packet;
import lunar.packet.Packet35;
import lunar.packet.Packet8;
import lunar.packet.PublicKeyPacket;
import lunar.packet.StringListPacket2;
import lunar.packet.StringListPacket3;
import lunar.packet.StringPacket;
import lunar.packet.StringPacket2;
import lunar.packet.StringPacket3;
import lunar.packet.StringPairPacket;
import lunar.packet.SwappedStringPairPacket;
import lunar.packet.TrackedEntryListPacket;
import lunar.packet.UuidListPacket2;
import lunar.packet.UuidPacket;

/**
 * The connection to the mod's backend: sends packets, and each received packet hands itself to
 * the matching handle method.
 */
public interface PacketHandler {
    /**
     * True once the connection is open and usable.
     */
    boolean isReady();

    void send(Packet packet);

    void handle(BoolStringPacket packet);

    void handle(BooleanFlagPacket packet);

    void handle(BooleanPacket packet);

    void handle(BulkJsonPacket packet);

    void handle(CacheIndexPacket packet);

    void handle(CredentialsPacket packet);

    void handle(DualStringPacket packet);

    void handle(EmptyPacket2 packet);

    void handle(HostsFilePacket packet);

    void handle(IntListPacket packet);

    void handle(IntListPairPacket packet);

    void handle(IntPacket packet);

    void handle(LimitedStringPairPacket packet, boolean flag);

    void handle(LoginPacket packet);

    void handle(MarkerPacket packet);

    void handle(Packet35 packet);

    void handle(Packet8 packet);

    void handle(PublicKeyPacket packet);

    void handle(StringListPacket2 packet);

    void handle(StringListPacket3 packet);

    void handle(StringPacket packet);

    void handle(StringPacket2 packet);

    void handle(StringPacket3 packet);

    void handle(StringPairPacket packet);

    void handle(SwappedStringPairPacket packet);

    void handle(TrackedEntryListPacket packet);

    void handle(UuidListPacket2 packet);

    void handle(UuidPacket packet);
}
