/*
 * Models an emote known only by its raw underscore key: rendering does nothing, it becomes
 * unlocked after a screen change, and load registers the key with EmoteAPI once.
 */
package lunar.emote;

import lunar.Q.Player;
import lunar.entity2.LivingEntity;
import lunar.model3.ModelBridge;

import braridor.emoticons.common.EmoteAPI;

import org.apache.commons.lang3.text.WordUtils;

public class ClientEmote extends Emote2 {
    public final String rawName;
    public boolean loaded = false;

    public ClientEmote(int id, String rawName) {
        // Display name replaces underscores and capitalises each word, e.g. "big_wave" gives "Big
        // Wave"; no owner Tween is passed.
        super(id, WordUtils.capitalizeFully(rawName.replace("_", " ")), null);

        this.rawName = rawName;
    }

    @Override
    public void render(LivingEntity entity, ModelBridge model, float partialTicks) {
    }

    @Override
    public void render(LivingEntity entity, float partialTicks) {
    }

    @Override
    public String getKey() {
        return rawName;
    }

    public boolean unlocked = false;

    @Override
    public void onScreenChanged(Player player) {
        super.onScreenChanged(player);

        unlocked = true;
    }

    @Override
    public boolean isUnlocked() {
        return unlocked;
    }

    public void load(Player player) {
        // The flag keeps repeated calls from registering again.
        if (loaded) return;

        EmoteAPI.setEmoteClient(getKey(), player);

        loaded = true;
    }
}
