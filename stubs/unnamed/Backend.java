// Stand-in for the client's backend, on this machine only: sends its public key and a verify token, checks the key exchange, prints what it gets and grants nothing.
package unnamed;

import io.netty.buffer.Unpooled;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.StringJoiner;

import javax.crypto.Cipher;

import lunar.packet.EncryptedKeyPacket;
import lunar.packet.ModListPacket;
import lunar.packet.Packet;
import lunar.packet.PublicKeyPacket;

public class Backend implements Runnable {
    public final ServerSocket server;
    public final KeyPair keyPair;
    public final byte[] verifyToken = new byte[4];
    /** The shared key the client sent, decrypted. */
    public volatile byte[] secret;

    /** Listens on a free localhost port, for one client. */
    public Backend() throws Exception {
        this.server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        this.keyPair = generator.generateKeyPair();
        new SecureRandom().nextBytes(this.verifyToken);
        Thread thread = new Thread(this, "Backend stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public String getAddress() {
        return "localhost:" + this.server.getLocalPort();
    }

    @Override
    public void run() {
        try (Socket socket = this.server.accept()) {
            System.out.println("backend: client connected");
            send(socket.getOutputStream(), new PublicKeyPacket(this.keyPair.getPublic(), this.verifyToken));
            System.out.println("backend: sent PublicKeyPacket");
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] frame = new byte[readVarInt(in)];
                in.readFully(frame);
                PacketBuffer buf = new PacketBuffer(Unpooled.wrappedBuffer(frame));
                Class type = Packet.packetIds.inverse().get(buf.readVarInt());
                if (type == EncryptedKeyPacket.class) {
                    this.secret = decrypt(buf);
                    boolean matches = Arrays.equals(decrypt(buf), this.verifyToken);
                    System.out.println("backend: EncryptedKeyPacket, shared key of " + this.secret.length + " bytes, verify token " + (matches ? "matches" : "does not match"));
                } else if (type == ModListPacket.class) {
                    StringJoiner states = new StringJoiner(" ");
                    for (int i = buf.readVarInt(); i > 0; i--) {
                        states.add(buf.readString(32767) + "=" + buf.buf.readBoolean());
                    }
                    System.out.println("backend: ModListPacket " + states + ", brand " + buf.readString(32767));
                } else {
                    System.out.println("backend: " + (type == null ? "unknown packet" : type.getSimpleName()));
                }
            }
        } catch (Exception e) {
            System.out.println("backend: client disconnected");
        }
    }

    public byte[] decrypt(PacketBuffer buf) throws Exception {
        byte[] data = new byte[buf.buf.readShort()];
        buf.buf.readBytes(data);
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.DECRYPT_MODE, this.keyPair.getPrivate());
        return cipher.doFinal(data);
    }

    public static void send(OutputStream out, Packet packet) throws Exception {
        PacketBuffer data = new PacketBuffer(Unpooled.buffer());
        data.writeVarInt(Packet.packetIds.get(packet.getClass()));
        packet.writeData(data);
        PacketBuffer frame = new PacketBuffer(Unpooled.buffer()).writeVarInt(data.readableBytes());
        frame.buf.writeBytes(data.buf);
        frame.buf.readBytes(out, frame.readableBytes());
    }

    public static int readVarInt(DataInputStream in) throws Exception {
        int value = 0;
        for (int shift = 0, b = 128; (b & 128) != 0; shift += 7) {
            b = in.readUnsignedByte();
            value |= (b & 127) << shift;
        }
        return value;
    }
}
