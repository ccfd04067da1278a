/*
 * Wraps a TickableTexture as a bly and a bmn so the game can load, tick and delete it. Ticks
 * arriving through spehspppesaapahhaasapehap go straight to the wrapped texture. Loading and id
 * queries first copy the id from hpasehaphphsaehaehehhseeh into the wrapped texture, so both
 * report the same GL id. Blur, mipmap and delete calls go to inherited bly methods.
 */
package lunar.texturewrap;

import lunar.texture.CustomTextured;
import lunar.texture.GlTextureHandle;
import lunar.texture.TickableTexture;
import lunar.resource.ResourceManager;

import unnamed.bly;
import unnamed.bmn;
import unnamed.bni;

/**
 * Wraps a tickable custom texture as a game texture.
 */
public class TickableTextureWrapper extends bly implements CustomTextured, bmn {
    /**
     * The field is final, so a wrapper always serves the same texture; the same object is also
     * returned as its GlTextureHandle.
     */
    public final TickableTexture tickingTexture;

    public TickableTextureWrapper(TickableTexture tickableTexture) {
        tickingTexture = tickableTexture;
    }

    @Override
    public void spehspppesaapahhaasapehap() {
        tickingTexture.bridge$tick();
    }

    @Override
    public void sshsheesaheassaspspeaaeep(final bni resourceManager) {
        // A bni that is not a ResourceManager throws ClassCastException.
        this.bridge$loadTexture((ResourceManager) resourceManager);
    }

    @Override
    public GlTextureHandle getCustomTexture() {
        return tickingTexture;
    }

    @Override
    public void bridge$loadTexture(ResourceManager manager) {
        // Setting the id before loading means the texture's own load works on this wrapper's id.
        tickingTexture.bridge$setGlTextureId(this.hpasehaphphsaehaehehhseeh());
        tickingTexture.bridge$loadTexture(manager);
    }

    @Override
    public void bridge$setBlurMipmap(boolean blur, boolean mipmap) {
        ppesahaasapsepeaeaaapaaps(blur, mipmap);
    }

    @Override
    public void bridge$deleteGlTexture() {
        aahseapaephpsssapespaeaep();
    }

    @Override
    public int bridge$getGlTextureId() {
        // Each read writes the id back into the ticking texture, keeping the two in step.
        int id = hpasehaphphsaehaehehhseeh();
        tickingTexture.bridge$setGlTextureId(id);
        return id;
    }
}
