// Stand-in for the game's client player packets (C03 and its position/look form).
package unnamed;

public class PlayerPacket implements Packet<NetHandler> {
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    public boolean onGround;

    public static class C06PacketPlayerPosLook extends PlayerPacket {
        /**
         * Sets only these values; the game's packet also sets its moving and rotating flags.
         */
        public C06PacketPlayerPosLook(double x, double y, double z, float yaw, float pitch, boolean onGround) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.yaw = yaw;
            this.pitch = pitch;
            this.onGround = onGround;
        }

        @Override
        public String toString() {
            return "C06PacketPlayerPosLook " + this.x + " " + this.y + " " + this.z + " " + this.yaw + " " + this.pitch + " " + this.onGround;
        }
    }
}
