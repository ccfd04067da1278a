// Stand-in for the game's server pinger: reads a server's status answer into its server entry, then measures the ping with a ping packet the server echoes.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.netty.buffer.Unpooled;

import java.io.IOException;

public class ServerPinger implements PingHandler {
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ServerStatus.Version.class, new ServerStatus.Version.VersionAdapter())
            .registerTypeAdapter(ServerStatus.Players.class, new ServerStatus.Players.PlayersAdapter())
            .registerTypeAdapter(ServerStatus.class, new ServerStatus.StatusAdapter())
            .registerTypeHierarchyAdapter(Component.class, new ComponentSerializer())
            .create();
    public final ServerData server;

    public ServerPinger(ServerData server) {
        this.server = server;
    }

    public void handleStatus(String json) throws IOException {
        ServerStatus status = GSON.fromJson(json, ServerStatus.class);
        this.server.motd = status.getDescription() == null ? "" : status.getDescription().getFormattedText();
        if (status.getVersion() != null) {
            this.server.gameVersion = status.getVersion().getName();
            this.server.protocolVersion = status.getVersion().getProtocol();
        }
        if (status.getFavicon() != null) {
            this.server.setIcon(status.getFavicon());
        }
        // the mod's hook: the status's server mark goes onto the entry
        this.server.setLunarServer(status.getLunarServer());
        this.server.setSupportsLunar(status.getLunarServer() != null);
        this.server.setCheckedLunar(true);

        // the ping goes out and the server echoes its body back
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new PingPacket(System.currentTimeMillis()).writePacketData(buffer);
        System.out.println("packet PingPacket");
        PingPacket echo = new PingPacket();
        echo.readPacketData(buffer);
        echo.processPacket(this);
    }

    @Override
    public void handlePing(PingPacket packet) {
        this.server.ping = System.currentTimeMillis() - packet.getPingTime();
    }

    @Override
    public void handlePong(PongPacket packet) {
    }
}
