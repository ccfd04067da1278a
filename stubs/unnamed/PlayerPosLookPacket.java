// Stand-in for the game's player position and look (S08) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class PlayerPosLookPacket implements Packet<PlayPacketListener> {
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    public Flag[] flagList;

    public PlayerPosLookPacket(double x, double y, double z, float yaw, float pitch, Flag[] flagList) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.flagList = flagList;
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

    public float getYaw() {
        return this.yaw;
    }

    public float getPitch() {
        return this.pitch;
    }

    public Set<Flag> getFlags() {
        // Gives a new set on each call, so changing it leaves the packet alone; the game's packet
        // returns the set it holds.
        return this.flagList.length == 0 ? EnumSet.noneOf(Flag.class) : EnumSet.copyOf(Arrays.asList(this.flagList));
    }

    public enum Flag {
        X, Y, Z, Y_ROT, X_ROT
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handlePlayerPosLook(this);
    }

    @Override
    public String toString() {
        return "PlayerPosLookPacket " + this.x + " " + this.y + " " + this.z + " " + this.yaw + " " + this.pitch + " " + Arrays.toString(this.flagList);
    }
}
