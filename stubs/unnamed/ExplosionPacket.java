// Stand-in for the game's explosion (S27) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ExplosionPacket implements Packet<PlayPacketListener> {
    public double x;
    public double y;
    public double z;
    public float strength;
    public List<BlockPos> affectedBlockPositions;
    public float playerMotionX;
    public float playerMotionY;
    public float playerMotionZ;

    public ExplosionPacket(double x, double y, double z, float strength, float playerMotionX, float playerMotionY, float playerMotionZ) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.strength = strength;
        // Starts empty, where the game's packet takes the affected positions in its constructor.
        this.affectedBlockPositions = new ArrayList<>();
        this.playerMotionX = playerMotionX;
        this.playerMotionY = playerMotionY;
        this.playerMotionZ = playerMotionZ;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public float getStrength() {
        return this.strength;
    }

    public List<BlockPos> getAffectedBlockPositions() {
        return this.affectedBlockPositions;
    }

    public float getPlayerMotionX() {
        return this.playerMotionX;
    }

    public float getPlayerMotionY() {
        return this.playerMotionY;
    }

    public float getPlayerMotionZ() {
        return this.playerMotionZ;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleExplosion(this);
    }

    @Override
    public String toString() {
        return "ExplosionPacket " + this.x + " " + this.y + " " + this.z + " " + this.strength + " " + this.affectedBlockPositions + " " + this.playerMotionX + " " + this.playerMotionY + " " + this.playerMotionZ;
    }
}
