// Stand-in for the game's set experience (S1F) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

/**
 * Unlike the game's packet, it never reads or writes a byte buffer; its fields come only from this
 * constructor.
 */
public class SetExperiencePacket implements Packet<PlayPacketListener> {
    public float experience;
    public int totalExperience;
    public int level;

    public SetExperiencePacket(float experience, int totalExperience, int level) {
        this.experience = experience;
        this.totalExperience = totalExperience;
        this.level = level;
    }

    public float getExperience() {
        return this.experience;
    }

    public int getTotalExperience() {
        return this.totalExperience;
    }

    public int getLevel() {
        return this.level;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleSetExperience(this);
    }

    @Override
    public String toString() {
        return "SetExperiencePacket " + this.experience + " " + this.totalExperience + " " + this.level;
    }
}
