/*
 * Base for emotes: the constructor stores id, name and an optional Tween it starts, then resolves
 * a texture at lunar:emote/<id>.png, leaving it null if that throws. Subclasses supply rendering,
 * unlock state defaults to the Tween having finished, and a screen change hands the local player
 * back from a forced third-person view.
 */
package lunar.emote;

import lunar.Q.Player;
import lunar.animation.Tween;
import lunar.core.Audio;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.render7.ModelAnimator;

public abstract class Emote2 implements ModelAnimator, EmoteRenderer {
    public final int id;
    public final String name;
    public final Tween owner;
    public ResourceLocationBridge texture;

    public Emote2(int id, String name, Tween owner) {
        this.id = id;
        this.name = name;
        this.owner = owner;

        // Null is allowed here; ClientEmote passes null and overrides isUnlocked, which otherwise
        // reads owner.
        if (this.owner != null)
            this.owner.start();

        try {
            texture = BridgeAccess.getBridge().initResourceLocation("lunar", "emote/" + id + ".png");
        } catch (Exception e) {
            e.printStackTrace();
            texture = null;
        }
    }

    public String getKey() {
        // Inverse of the display-name form, e.g. "Big Wave" gives "big_wave".
        return name.toLowerCase().replace(" ", "_");
    }

    public boolean isUnlocked() {
        return owner.isFinished();
    }

    public void onScreenChanged(Player player) {
        if (player == null) return;

        // Restores the first-person view for the local player if it had been forced to third person
        if (player == ClientUtils.getPlayer()) {
            if (Audio.getInstance().getEmoteManager().forcedThirdPerson) {
                // Clearing the flag afterwards keeps a later screen change from resetting a view
                // the player picked.
                ClientUtils.getMinecraft().bridge$getGameSettings().bridge$setThirdPersonView(0);
                Audio.getInstance().getEmoteManager().forcedThirdPerson = false;
            }
        }
    }

    public boolean isHidden() {
        return false;
    }

    public String getName() {
        return name;
    }

    public ResourceLocationBridge getTexture() {
        return texture;
    }

    public ResourceLocationBridge getIcon() {
        return getTexture();
    }

    public Tween getOwner() {
        return owner;
    }

    public int getId() {
        return id;
    }
}
