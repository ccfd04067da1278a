// Stand-in for the game's spectate packet (C18): the id of the player to teleport to, sent to the server.
package unnamed;

import java.util.UUID;

public class EntityIdPacket implements Packet<NetHandler> {
    public final UUID id;

    public EntityIdPacket(UUID id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "EntityIdPacket " + this.id;
    }
}
