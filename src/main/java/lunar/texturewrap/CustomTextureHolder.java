/*
 * Adapts a GlTextureHandle to the game's texture type bly and keeps the handle's GL id equal to
 * the id that bly reports. Loading and id queries copy the id into the handle. Blur, mipmap and
 * delete calls go straight to inherited bly methods.
 */
package lunar.texturewrap;

import lunar.texture.CustomTextured;
import lunar.texture.GlTextureHandle;
import lunar.resource.ResourceManager;

import unnamed.bly;
import unnamed.bni;

public class CustomTextureHolder extends bly implements CustomTextured {
    public GlTextureHandle customTexture;

    public CustomTextureHolder(GlTextureHandle customTex) {
        customTexture = customTex;
    }

    @Override
    public void bridge$loadTexture(ResourceManager resourceManager) {
        // The id is copied first, so the handle's own load sees the id this holder reports.
        customTexture.bridge$setGlTextureId(this.hpasehaphphsaehaehehhseeh());
        this.customTexture.bridge$loadTexture(resourceManager);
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
        // Every read of the id also writes it back into the handle, so the handle matches the
        // holder after this call.
        int id = hpasehaphphsaehaehehhseeh();
        customTexture.bridge$setGlTextureId(id);
        return id;
    }

    @Override
    public GlTextureHandle getCustomTexture() {
        return customTexture;
    }

    @Override
    public void sshsheesaheassaspspeaaeep(bni resourceManager) {
        // A bni that is not a ResourceManager throws ClassCastException here.
        this.bridge$loadTexture((ResourceManager) resourceManager);
    }
}
