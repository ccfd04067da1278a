/*
 * Base for cosmetics that stores identity, scale, type and animation flag, and resolves the
 * texture and a thumbnail into resource locations through the bridge during construction. Each
 * instance also owns an enabled setting named after it that starts on. Subclasses supply the
 * ModelAnimator render.
 */
package lunar.cosmetic2;

import lombok.Getter;
import lombok.Setter;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.render7.ModelAnimator;
import lunar.settings.BooleanSetting;

@Getter
public abstract class Cosmetic2 implements ModelAnimator {

    public long id;
    public String name;
    public CosmeticType type;
    public float scale;
    public ResourceLocationBridge texture;
    public ResourceLocationBridge thumbnail;
    @Setter
    public boolean animated;
    // The cosmetic's own on/off toggle.
    public BooleanSetting enabled;

    public Cosmetic2(long id, String name, float scale, String texture, CosmeticType type, boolean animated) {
        this.id = id;
        this.name = name;
        this.scale = scale;
        this.type = type;
        this.texture = BridgeAccess.getBridge().initResourceLocation("lunar", texture);
        // The thumbnail uses the texture's file name
        String[] parts = texture.split("/");
        // For texture "a/b/c.png" this builds "lunar:cosmetics/wings/thumbnail/c.png", under the
        // wings folder for every type; a texture without slashes uses the whole string.
        this.thumbnail = BridgeAccess.getBridge().initResourceLocation("lunar:cosmetics/wings/thumbnail/" + parts[parts.length - 1]);
        this.animated = animated;
        this.enabled = new BooleanSetting(name, true);
    }

}
