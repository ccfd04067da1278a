/*
 * Stores a player's id, a name that stays null until setName, a volume that starts at 100 and the
 * current level.
 */
package lunar.voicechat;

import java.util.UUID;

/**
 * A voice channel member: the player's id and name, and the volume this client plays them at.
 */
public class ChannelMember {
    public final UUID uuid;
    public String name;
    public int volume = 100;
    // How loud the player speaks now, 0 to 255.
    public int level;

    public ChannelMember(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        // ChannelMemberWidget builds its volume setting key from this string.
        return this.uuid.toString();
    }

    public int getLevel() {
        return this.level;
    }

    public int getVolume() {
        return this.volume;
    }
}
