// Stand-in for the game's packet thread utility: a packet that arrives off the game thread is queued for it, and the handler stops there.
package unnamed;

public class PacketThreads {
    public static <T extends NetHandler> void checkThreadAndEnqueue(final Packet<T> packet, final T handler, GameClient client) {
        if (!client.isCallingFromMinecraftThread()) {
            client.addScheduledTask(() -> packet.processPacket(handler));
            throw ThreadQuickExitException.INSTANCE;
        }
    }
}
