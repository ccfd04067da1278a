// Stand-in for the game's client resource-pack status packet (C19): the offer's hash and the client's answer.
package unnamed;

public class ResourcePackStatus implements Packet<NetHandler> {
    public final String hash;
    public final Status status;

    public ResourcePackStatus(String hash, Status status) {
        this.hash = hash;
        this.status = status;
    }

    @Override
    public String toString() {
        return "ResourcePackStatus " + this.hash + " " + this.status;
    }

    public enum Status {
        SUCCESSFULLY_LOADED, DECLINED, FAILED_DOWNLOAD, ACCEPTED
    }
}
