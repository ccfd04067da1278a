// Stand-in for the game's AbstractTexture (bly): a texture object with its GL name, made on first read; the client's texture view of it, as its hook gives every game texture.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import lunar.texture.TextureAccess;

public abstract class bly implements bmk, TextureAccess {
    public int glTextureId = -1;

    @Override
    public int hpasehaphphsaehaehehhseeh() {
        if (this.glTextureId == -1) {
            this.glTextureId = bml.aaaehsspsapeepaseeesppape();
        }
        return this.glTextureId;
    }

    public void aahseapaephpsssapespaeaep() {
        if (this.glTextureId != -1) {
            bml.hhhsaehppeseaaehphhapaase(this.glTextureId);
            this.glTextureId = -1;
        }
    }

    /**
     * Empty here; the game's texture sets GL filtering from blur and mipmap and remembers them.
     */
    @Override
    public void ppesahaasapsepeaeaaapaaps(boolean blur, boolean mipmap) {
    }

    @Override
    public void eahshhsseehsasshasppeshsp() {
    }

    @Override
    public void bridge$loadTexture(lunar.resource.ResourceManager resourceManager) {
        try {
            this.sshsheesaheassaspspeaaeep((bni) resourceManager);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void bridge$setBlurMipmap(boolean blur, boolean mipmap) {
        this.ppesahaasapsepeaeaaapaaps(blur, mipmap);
    }

    @Override
    public void bridge$deleteGlTexture() {
        this.aahseapaephpsssapespaeaep();
    }

    @Override
    public int bridge$getGlTextureId() {
        return this.hpasehaphphsaehaehehhseeh();
    }
}
