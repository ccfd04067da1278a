/*
 * Sending uses one send method for every packet type, while receiving uses one handle overload per
 * packet class.
 */
package lunar.handler;

import lunar.packet.BoolStringPacket;
import lunar.packet.BulkJsonPacket;
import lunar.packet.CacheIndexPacket;
import lunar.packet.DualStringPacket;
import lunar.packet.IntListPacket;
import lunar.packet.IntListPairPacket;
import lunar.packet.LimitedStringPairPacket;
import lunar.packet.LoginPacket;
import lunar.packet.Packet;
import lunar.packet.PublicKeyPacket;
import lunar.packet.StringListPacket3;
import lunar.packet.StringPacket;
import lunar.packet.StringPacket3;
import lunar.packet.StringPairPacket;
import lunar.packet.SwappedStringPairPacket;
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

    /**
     * Accepts any Packet; the interface says nothing about calls made while isReady is false.
     */
    void send(Packet packet);

    /**
     * Overloads are chosen by the argument's compile-time type, so the caller must hold the
     * concrete packet class, not a Packet reference.
     */
    void handle(BoolStringPacket packet);

    void handle(BulkJsonPacket packet);

    void handle(CacheIndexPacket packet);

    void handle(DualStringPacket packet);

    void handle(IntListPacket packet);

    void handle(IntListPairPacket packet);

    /**
     * The only handle method with an extra argument; its meaning lies with the caller and the
     * implementer.
     */
    void handle(LimitedStringPairPacket packet, boolean flag);

    void handle(LoginPacket packet);

    void handle(PublicKeyPacket packet);

    void handle(StringListPacket3 packet);

    void handle(StringPacket packet);

    void handle(StringPacket3 packet);

    void handle(StringPairPacket packet);

    void handle(SwappedStringPairPacket packet);

    void handle(UuidPacket packet);
}
