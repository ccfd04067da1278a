// Stand-in for the game's teams (S3E) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public class TeamsPacket implements Packet<PlayPacketListener> {
    public int action;
    public String name;
    public String displayName;
    public String prefix;
    public String suffix;
    public int color;
    public int friendlyFlags;
    public String nameTagVisibility;
    public String[] playerNames;

    public TeamsPacket(int action, String name, String displayName, String prefix, String suffix, int color, int friendlyFlags, String nameTagVisibility, String[] playerNames) {
        this.action = action;
        this.name = name;
        this.displayName = displayName;
        this.prefix = prefix;
        this.suffix = suffix;
        this.color = color;
        this.friendlyFlags = friendlyFlags;
        this.nameTagVisibility = nameTagVisibility;
        this.playerNames = playerNames;
    }

    public int getAction() {
        return this.action;
    }

    public String getName() {
        return this.name;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public int getColor() {
        return this.color;
    }

    public int getFriendlyFlags() {
        return this.friendlyFlags;
    }

    public String getNameTagVisibility() {
        return this.nameTagVisibility;
    }

    /**
     * Gives a fixed-size list over the array, so adding or removing throws and a null array
     * throws; the game's packet keeps a growable list.
     */
    public Collection<String> getPlayers() {
        return Arrays.asList(this.playerNames);
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleTeams(this);
    }

    @Override
    public String toString() {
        return "TeamsPacket " + this.action + " " + this.name + " " + this.displayName + " " + this.prefix + " " + this.suffix + " " + this.color + " " + this.friendlyFlags + " " + this.nameTagVisibility + " " + Arrays.toString(this.playerNames);
    }
}
