// Stand-in for the game's block action (S24) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class BlockActionPacket implements Packet<PlayPacketListener> {
    public BlockPos blockPosition;
    public Block blockType;
    public int data1;
    public int data2;

    public BlockActionPacket(BlockPos blockPosition, Block blockType, int data1, int data2) {
        this.blockPosition = blockPosition;
        this.blockType = blockType;
        this.data1 = data1;
        this.data2 = data2;
    }

    public BlockPos getBlockPosition() {
        return this.blockPosition;
    }

    public Block getBlockType() {
        return this.blockType;
    }

    public int getData1() {
        return this.data1;
    }

    public int getData2() {
        return this.data2;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleBlockAction(this);
    }

    @Override
    public String toString() {
        return "BlockActionPacket " + this.blockPosition + " " + this.blockType + " " + this.data1 + " " + this.data2;
    }
}
