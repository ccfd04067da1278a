// Stand-in for the game's sound effect (S29) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Keeps exact values, where the game's packet stores coordinates in eighths of a block and pitch
 * times 63, so they round.
 */
public class SoundEffectPacket implements Packet<PlayPacketListener> {
    public String soundName;
    public double x;
    public double y;
    public double z;
    public float volume;
    public float pitch;

    public SoundEffectPacket(String soundName, double x, double y, double z, float volume, float pitch) {
        this.soundName = soundName;
        this.x = x;
        this.y = y;
        this.z = z;
        this.volume = volume;
        this.pitch = pitch;
    }

    public String getSoundName() {
        return this.soundName;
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

    public float getVolume() {
        return this.volume;
    }

    public float getPitch() {
        return this.pitch;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSoundEffect(this);
    }

    @Override
    public String toString() {
        return "SoundEffectPacket " + this.soundName + " " + this.x + " " + this.y + " " + this.z + " " + this.volume + " " + this.pitch;
    }
}
