// Stand-in for the emote library's entry point: starts an emote on a player.
package braridor.emoticons.common;

import braridor.emoticons.capabilities.cosmetic.Cosmetic;
import braridor.emoticons.common.emotes.Emote;
import lunar.Q.Player;

public class EmoteAPI {
    public static void setEmoteClient(String key, Player player) {
        Cosmetic.PLAYERS.computeIfAbsent(player.bridge$getUniqueID(), id -> new Cosmetic()).setEmote(new Emote(key));
    }
}
