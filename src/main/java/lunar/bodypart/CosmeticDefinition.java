/*
 * Describes how a cosmetic sits on the player: the constructor fixes name, body part, kind and
 * transforms, while texture, model and the two textures are public fields the constructor leaves
 * null and the getters read back. Subclasses change behaviour by overriding the boolean queries
 * such as isHideSelf and shouldRenderAlways.
 */
package lunar.bodypart;

import java.util.Arrays;

import lunar.bridge.ResourceLocationBridge;
import lunar.client.Transform;
import lunar.model2.BobjModel;
import lunar.texture.TextureAccess;

/**
 * The definition of a worn cosmetic: the body part it sits on, its kind, and the transforms that
 * place its model there. The owned cosmetic's texture is drawn on it unless usesCosmetic is off.
 */
public abstract class CosmeticDefinition {
    public final String name;
    public final BodyPart bodyPart;
    public final CosmeticType type;
    public final boolean lockedWithLayout;
    public final Transform[] transforms;
    public boolean usesCosmetic = true;
    public boolean variants = true;
    public ResourceLocationBridge texture;
    public BobjModel model;
    public TextureAccess loadedTexture;
    public TextureAccess downloadedTexture;

    public CosmeticDefinition(String name, BodyPart bodyPart, CosmeticType type, boolean lockedWithLayout, Transform... transforms) {
        this.name = name;
        this.bodyPart = bodyPart;
        this.type = type;
        this.lockedWithLayout = lockedWithLayout;
        // The array is kept as passed, so a caller that later changes its own array changes this
        // definition.
        this.transforms = transforms;
    }

    /**
     * Returns the same object, so construction can end in a chained build().
     */
    public CosmeticDefinition build() {
        return this;
    }

    public BodyPart getBodyPart() {
        return bodyPart;
    }

    public Iterable<Transform> getTransforms() {
        // Arrays.asList gives a fixed-size view over the same array: set writes through, while add
        // or remove throws.
        return Arrays.asList(transforms);
    }

    public boolean isHideSelf() {
        return false;
    }

    public boolean shouldRenderAlways() {
        return false;
    }

    public boolean isVisibleOverArmor() {
        // Follows shouldRenderAlways, so a subclass that overrides only that method changes both
        // answers.
        return shouldRenderAlways();
    }

    public CosmeticDefinition asCosmetic() {
        return this;
    }

    public boolean usesCosmetic() {
        return usesCosmetic;
    }

    public boolean hasVariants() {
        return variants;
    }

    public ResourceLocationBridge getTexture() {
        return texture;
    }

    public BobjModel getModel() {
        return model;
    }

    public TextureAccess getLoadedTexture() {
        return loadedTexture;
    }

    public boolean hasDownloadedTexture() {
        return downloadedTexture != null;
    }

    public TextureAccess getDownloadedTexture() {
        return downloadedTexture;
    }
}
