// Stand-in for the game's spawn position (S05) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class SpawnPositionPacket implements Packet<PlayPacketListener> {
    public BlockPos spawnPos;

    public SpawnPositionPacket(BlockPos spawnPos) {
        this.spawnPos = spawnPos;
    }

    public BlockPos getSpawnPos() {
        return this.spawnPos;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSpawnPosition(this);
    }

    @Override
    public String toString() {
        return "SpawnPositionPacket " + this.spawnPos;
    }
}
