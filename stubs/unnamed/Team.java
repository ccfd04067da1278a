// Stand-in for the game's scoreboard team base and its visibility rule.
package unnamed;

import java.util.Collection;

public abstract class Team {
    public abstract String getName();

    public abstract Collection<String> getMembers();

    public abstract String formatName(String text);

    public abstract boolean getAllowFriendlyFire();

    public abstract boolean getCanSeeFriendlyInvisibles();

    public abstract Visibility getNameTagVisibility();

    public abstract Visibility getDeathMessageVisibility();

    public enum Visibility {
        ALWAYS("always"), NEVER("never"), HIDE_FOR_OTHER_TEAMS("hideForOtherTeams"), HIDE_FOR_OWN_TEAM("hideForOwnTeam");

        public final String internalName;

        Visibility(String internalName) {
            this.internalName = internalName;
        }

        public static Visibility getByName(String name) {
            for (Visibility visibility : values()) {
                if (visibility.internalName.equals(name)) {
                    return visibility;
                }
            }
            return null;
        }
    }
}
