// Stand-in for the emote library's per-player state: the emote a player plays and the animator posing its skeleton.
package braridor.emoticons.capabilities.cosmetic;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import braridor.emoticons.common.emotes.Emote;
import braridor.emoticons.skin_n_bones.api.animation.Animator;
import lunar.L.Entity;

public class Cosmetic {
    public static final Map<UUID, Cosmetic> PLAYERS = new HashMap<>();
    public Emote emote;
    public Animator animator;

    /** The player's state, or null while it has never played an emote. */
    public static Cosmetic get(UUID id) {
        return PLAYERS.get(id);
    }

    public static Cosmetic get(Entity entity) {
        return get(entity.bridge$getUniqueID());
    }

    public void setEmote(Emote emote) {
        this.emote = emote;
        this.animator = emote == null ? null : new Animator();
    }
}
