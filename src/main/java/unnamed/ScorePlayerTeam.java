/*
 * Holds one scoreboard team: its member names, display name, name prefix and suffix, friendly-fire
 * and invisibility rules, name-tag and death-message visibility, and chat colour. Setters write
 * the field and then notify the owning scoreboard. formatName builds display text from the stored
 * prefix and suffix. The friendly flags pack the two boolean rules into one int and unpack them
 * again. The bridge$ methods adapt the chat colour and name formatting to the TeamBridge
 * interface.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

import lunar.bridge.TextFormat;
import lunar.scoreboard.TeamBridge;


/**
 * Every setter here except setChatFormat reports the change through scoreboard.onTeamChanged.
 */
public class ScorePlayerTeam extends Team implements TeamBridge {

    public final Scoreboard scoreboard;
    public final String name;
    /**
     * Members are kept in a hash set, so adding a name twice has no effect and order is not kept;
     * getMembers hands out this same set, so callers see and can change the live collection.
     */
    public final Set<String> members = Sets.newHashSet();
    public String displayName;
    public String prefix = "";
    public String suffix = "";
    public boolean allowFriendlyFire  = true;
    public boolean canSeeFriendlyInvisibles = true;
    public Team.Visibility nameTagVisibility = Team.Visibility.ALWAYS;
    public Team.Visibility deathMessageVisibility = Team.Visibility.ALWAYS;
    public ChatFormatting chatFormat = ChatFormatting.RESET;

    /**
     * A new team shows its internal name, has an empty prefix and suffix, allows friendly fire,
     * sees invisible teammates, and shows name tags and death messages.
     */
    public ScorePlayerTeam(Scoreboard scoreboardIn, String nameIn) {
        scoreboard  = scoreboardIn;
        name        = nameIn;
        displayName = nameIn;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayNameIn) {
        if (displayNameIn == null) {
            throw new IllegalArgumentException("Name cannot be null");
        } else {
            displayName = displayNameIn;
            scoreboard.onTeamChanged(this);
        }
    }

    @Override
    public Collection<String> getMembers() {
        return members;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefixIn) {
        if (prefixIn == null) {
            throw new IllegalArgumentException("Prefix cannot be null");
        } else {
            prefix = prefixIn;
            scoreboard.onTeamChanged(this);
        }
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffixIn) {
        suffix = suffixIn;
        scoreboard.onTeamChanged(this);
    }

    @Override
    public String formatName(String text) {
        // For prefix "[Red] " and suffix "!", formatName("Steve") gives "[Red] Steve!".
        return getPrefix() + text + getSuffix();
    }

    public static String formatWithTeam(Team team, String text) {
        // A null team returns the text unchanged, so callers can pass a team lookup that found
        // nothing.
        return team == null ? text : team.formatName(text);
    }

    @Override
    public boolean getAllowFriendlyFire() {
        return allowFriendlyFire;
    }

    public void setAllowFriendlyFire(boolean allowFriendlyFireIn) {
        allowFriendlyFire = allowFriendlyFireIn;
        scoreboard.onTeamChanged(this);
    }

    @Override
    public boolean getCanSeeFriendlyInvisibles() {
        return canSeeFriendlyInvisibles;
    }

    public void setCanSeeFriendlyInvisibles(boolean canSeeFriendlyInvisiblesIn) {
        canSeeFriendlyInvisibles = canSeeFriendlyInvisiblesIn;
        scoreboard.onTeamChanged(this);
    }

    @Override
    public Team.Visibility getNameTagVisibility() {
        return nameTagVisibility;
    }

    @Override
    public Team.Visibility getDeathMessageVisibility() {
        return deathMessageVisibility;
    }

    public void setNameTagVisibility(Team.Visibility visibility) {
        nameTagVisibility = visibility;
        scoreboard.onTeamChanged(this);
    }

    public void setDeathMessageVisibility(Team.Visibility visibility) {
        deathMessageVisibility = visibility;
        scoreboard.onTeamChanged(this);
    }

    // Bit 1: friendly fire allowed, bit 2: friendly invisibles visible
    public int getFriendlyFlags() {
        // With both rules on the result is 1 | 2 = 3; with only friendly invisibles visible it is
        // 2.
        int flags = 0;
        if (getAllowFriendlyFire()) {
            flags |= 1;
        }
        if (getCanSeeFriendlyInvisibles()) {
            flags |= 2;
        }
        return flags;
    }

    public void setFriendlyFlags(int flags) {
        // Bits other than 1 and 2 are ignored, so 6 clears friendly fire and keeps invisibles
        // visible. Each setter notifies the scoreboard, so one call here reports two changes.
        setAllowFriendlyFire((flags & 1) > 0);
        setCanSeeFriendlyInvisibles((flags & 2) > 0);
    }

    public void setChatFormat(ChatFormatting chatFormat) {
        this.chatFormat = chatFormat;
    }

    public ChatFormatting getChatFormat() {
        return chatFormat;
    }

    @Override
    public TextFormat bridge$getChatFormat() {
        // The lookup goes by constant name, so valueOf throws IllegalArgumentException if
        // TextFormat has no constant spelled like the current ChatFormatting value.
        return TextFormat.valueOf(getChatFormat().name());
    }

    @Override
    public String bridge$formatString(String s) {
        return formatName(s);
    }
}
