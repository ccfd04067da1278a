// Stand-in for the game's effect (S28) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class EffectPacket implements Packet<PlayPacketListener> {
    public int soundType;
    public BlockPos soundPos;
    public int soundData;
    public boolean soundServerwide;

    public EffectPacket(int soundType, BlockPos soundPos, int soundData, boolean soundServerwide) {
        this.soundType = soundType;
        this.soundPos = soundPos;
        this.soundData = soundData;
        this.soundServerwide = soundServerwide;
    }

    public int getSoundType() {
        return this.soundType;
    }

    public BlockPos getSoundPos() {
        return this.soundPos;
    }

    public int getSoundData() {
        return this.soundData;
    }

    public boolean isSoundServerwide() {
        return this.soundServerwide;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEffect(this);
    }

    @Override
    public String toString() {
        return "EffectPacket " + this.soundType + " " + this.soundPos + " " + this.soundData + " " + this.soundServerwide;
    }
}
