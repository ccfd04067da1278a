/*
 * Event carrying a GameProfile, with two nested subclasses that add no state and differ only by
 * type, so listeners can tell an online profile from an offline one by class.
 */
package lunar.session;

import com.mojang.authlib.GameProfile;

import lunar.event.Event;

public class GameProfileHolder extends Event {

    public final GameProfile profile;

    public GameProfile getProfile() {
        return profile;
    }

    public GameProfileHolder(GameProfile profile) {
        this.profile = profile;
    }

    public static class OnlineProfile extends GameProfileHolder {

        public OnlineProfile(GameProfile profile) {
            super(profile);
        }
    }

    public static class OfflineProfile extends GameProfileHolder {

        public OfflineProfile(GameProfile profile) {
            super(profile);
        }
    }
}
