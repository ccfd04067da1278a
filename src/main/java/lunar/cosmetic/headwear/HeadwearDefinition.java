/*
 * Describes one headwear cosmetic on top of CosmeticDefinition: display flags, two bones, a model
 * to animate, a slot and free-form extra properties. The flag setters only switch flags on and
 * return this, so definitions are built by chaining, and the parent's overrides read those flags
 * back.
 */
package lunar.cosmetic.headwear;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import lunar.animation2.FrameAnimation;
import lunar.bridge.ResourceLocationBridge;
import lunar.client.Transform;
import lunar.bodypart.BodyPart;
import lunar.bodypart.CosmeticDefinition;
import lunar.bodypart.CosmeticType;
import lunar.model2.BobjModel;

/**
 * Every instance passes HEAD and HATS to the parent and reports HEAD from getBodyPart.
 */
public class HeadwearDefinition extends CosmeticDefinition
{
    /**
     * Filled by String.format with two values in order: formatting "cap" and "base.png" gives
     * "cosmetics/hats/cap/base.png".
     */
    public static final String TEXTURE_PATH_FORMAT = "cosmetics/hats/%s/%s";

    public boolean visibleInGui;
    public String textureName;
    public boolean alwaysVisible = false;
    public boolean showInFirstPerson = false;
    public boolean hideSelf = false;
    /**
     * A raw HashMap, so keys and values are untyped and callers cast what they read.
     */
    public Map extraProperties = new HashMap<>();
    public ResourceLocationBridge primaryBone;
    public ResourceLocationBridge secondaryBone;
    public BobjModel animationTarget;

    @Nullable
    public FrameAnimation owner;

    /**
     * Stays HAT unless setSlot is called.
     */
    public HatSlot slot = HatSlot.HAT;

    /**
     * Builds a hat hidden from the GUI with no transforms, then binds the given model as animation
     * target.
     */
    public HeadwearDefinition(String name, BobjModel bobj)
    {
        // primaryBone, secondaryBone and owner stay null on this path, and this is the only
        // constructor that sets animationTarget.
        this(name, false, new Transform[0]);
        animationTarget = bobj;
    }

    public HeadwearDefinition(String name, boolean visibleInGUI, Transform... transforms)
    {
        super(name, BodyPart.HEAD, CosmeticType.HATS, visibleInGUI, transforms);
    }

    @Override
    public BodyPart getBodyPart()
    {
        return BodyPart.HEAD;
    }

    /**
     * One-way flag: nothing here sets it back to false. Returns this for chaining.
     */
    public HeadwearDefinition setAlwaysVisible()
    {
        this.alwaysVisible = true;
        return this;
    }

    public boolean isAlwaysVisible()
    {
        return this.alwaysVisible;
    }

    @Override
    public boolean isHideSelf()
    {
        return this.hideSelf;
    }

    /**
     * A one-way switch like setAlwaysVisible; asCosmetic calls it too.
     */
    public HeadwearDefinition setHideSelf()
    {
        this.hideSelf = true;
        return this;
    }

    public HatSlot getSlot() {
        return slot;
    }

    public HeadwearDefinition setSlot(HatSlot slot) {
        this.slot = slot;
        return this;
    }

    /**
     * Depends only on alwaysVisible; hideSelf and slot have no effect on it.
     */
    @Override
    public boolean shouldRenderAlways() {
        return isAlwaysVisible();
    }

    public enum HatSlot {
        HAT,
        BANDANNA,
        MASK;
    }

    /**
     * Side effect: each call sets hideSelf to true before returning this same instance.
     */
    @Override
    public CosmeticDefinition asCosmetic() {
        return setHideSelf();
    }
}
