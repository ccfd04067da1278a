// Stand-in for the game's world border (S44) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class WorldBorderPacket implements Packet<PlayPacketListener> {
    public double diameter;

    public WorldBorderPacket(double diameter) {
        this.diameter = diameter;
    }

    public void applyTo(WorldBorder border) {
        border.setDiameter(this.diameter);
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleWorldBorder(this);
    }

    @Override
    public String toString() {
        return "WorldBorderPacket " + this.diameter;
    }
}
