/*
 * The constructor connects and starts a daemon reader thread. read decodes incoming frames into
 * packets and queues their handling on the game thread, while send writes frames from any thread
 * under this object's lock. ready turns true only after the key-exchange reply is sent. A read
 * error, an unknown id or a failed send closes the socket.
 */
package lunar.network;

import io.netty.buffer.Unpooled;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

import lunar.bridge3.BridgeAccess;
import lunar.logging.ModLogger;
import lunar.packet.BoolStringPacket;
import lunar.packet.BulkJsonPacket;
import lunar.packet.CacheIndexPacket;
import lunar.packet.DualStringPacket;
import lunar.packet.EncryptedKeyPacket;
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
import unnamed.PacketBuffer;

/**
 * The client's connection to its backend. Each frame is a VarInt length, then the packet's VarInt
 * id from Packet.packetIds, then its data. Frames are read on the connection's thread; each packet
 * is handled on the game thread.
 */
public class PacketHandler implements lunar.handler.PacketHandler {
    /**
     * Shared by the reader thread and send. Closing it makes the reader's blocked read throw,
     * which ends the loop.
     */
    public final Socket socket;
    /**
     * Volatile because it is written on the game thread and in close, and read by isReady from any
     * thread.
     */
    public volatile boolean ready;

    /**
     * Opens the connection to HOST:PORT and starts reading from it.
     */
    public PacketHandler(String address) throws IOException {
        // The port is the text after the last colon and the host is everything before it. Without
        // a colon, substring(0, -1) throws StringIndexOutOfBoundsException; a non-numeric port
        // throws NumberFormatException.
        int colon = address.lastIndexOf(':');
        this.socket = new Socket(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
        // The reader runs on a daemon thread, so it never keeps the JVM alive at exit.
        Thread thread = new Thread(this::read, "Backend connection");
        thread.setDaemon(true);
        thread.start();
    }

    public void read() {
        try {
            DataInputStream in = new DataInputStream(this.socket.getInputStream());
            while (true) {
                int length = 0;
                // b starts at 128 so the loop runs at least once. Each byte adds its low seven
                // bits at shift 0, 7, 14 and so on, until a byte has its high bit clear. For
                // example, the bytes 0xAC then 0x02 give 44 + (2 << 7) = 300.
                for (int shift = 0, b = 128; (b & 128) != 0; shift += 7) {
                    b = in.readUnsignedByte();
                    length |= (b & 127) << shift;
                }
                byte[] frame = new byte[length];
                // At end of stream readFully throws EOFException, which ends the loop and closes
                // the connection.
                in.readFully(frame);
                // Each frame gets its own buffer, so bytes a packet leaves unread are dropped with
                // the frame and never shift the next packet.
                PacketBuffer buf = new PacketBuffer(Unpooled.wrappedBuffer(frame));
                int id = buf.bridge$readVarIntFromBuffer();
                // The reverse of the map send uses, so ids agree in both directions; an
                // unregistered id ends the connection.
                Class type = Packet.packetIds.inverse().get(id);
                if (type == null) {
                    throw new IOException("Unknown packet id " + id);
                }
                // Every registered packet class needs a no-argument constructor for this;
                // PublicKeyPacket declares one.
                Packet packet = (Packet) type.getDeclaredConstructor().newInstance();
                packet.readData(buf);
                // Handling is queued, so the reader goes straight on to the next frame while the
                // handler runs on the game thread.
                BridgeAccess.getMinecraft().bridge$submit(() -> packet.handle(this));
            }
        } catch (Exception e) {
            // A closed socket means close ran first, so the resulting exception is expected and is
            // not logged.
            if (!this.socket.isClosed()) {
                ModLogger.error("Backend connection lost: %s", e);
            }
        } finally {
            this.close();
        }
    }

    @Override
    public boolean isReady() {
        return this.ready && !this.socket.isClosed();
    }

    @Override
    public synchronized void send(Packet packet) {
        PacketBuffer data = new PacketBuffer(Unpooled.buffer());
        data.bridge$writeVarIntToBuffer(Packet.packetIds.get(packet.getClass()));
        packet.writeData(data);
        PacketBuffer frame = new PacketBuffer(Unpooled.buffer());
        frame.bridge$writeVarIntToBuffer(data.bridge$readableBytes());
        frame.buf.writeBytes(data.buf);
        try {
            // A failed write is logged and closes the connection but does not reach the caller;
            // only isReady shows it.
            frame.buf.readBytes(this.socket.getOutputStream(), frame.bridge$readableBytes());
        } catch (IOException e) {
            ModLogger.error("Backend connection lost: %s", e);
            this.close();
        }
    }

    public void close() {
        this.ready = false;
        try {
            this.socket.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * The key exchange: a new shared key and the backend's verify token go back encrypted with
     * its public key.
     */
    @Override
    public void handle(PublicKeyPacket packet) {
        this.send(new EncryptedKeyPacket(BridgeAccess.getEncryptor().bridge$createNewSharedKey(), packet.getPublicKey(), packet.getVerifyToken()));
        // If that send failed, the socket is already closed, so isReady still answers false.
        this.ready = true;
    }

    @Override
    public void handle(BoolStringPacket packet) {
    }

    @Override
    public void handle(BulkJsonPacket packet) {
    }

    @Override
    public void handle(CacheIndexPacket packet) {
    }

    @Override
    public void handle(DualStringPacket packet) {
    }

    @Override
    public void handle(IntListPacket packet) {
    }

    @Override
    public void handle(IntListPairPacket packet) {
    }

    @Override
    public void handle(LimitedStringPairPacket packet, boolean flag) {
    }

    @Override
    public void handle(LoginPacket packet) {
    }

    @Override
    public void handle(StringListPacket3 packet) {
    }

    @Override
    public void handle(StringPacket packet) {
    }

    @Override
    public void handle(StringPacket3 packet) {
    }

    @Override
    public void handle(StringPairPacket packet) {
    }

    @Override
    public void handle(SwappedStringPairPacket packet) {
    }

    @Override
    public void handle(UuidPacket packet) {
    }
}
