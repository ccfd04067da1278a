// Stand-in for the game's resource pack offer (S48) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class ResourcePackPacket implements Packet<PlayPacketListener> {
    public String hash;
    public String url;

    public ResourcePackPacket(String hash, String url) {
        this.hash = hash;
        this.url = url;
    }

    public String getHash() {
        return this.hash;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleResourcePack(this);
    }

    @Override
    public String toString() {
        return "ResourcePackPacket " + this.hash + " " + this.url;
    }
}
