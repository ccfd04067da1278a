// Stand-in for the game's AbstractTexture (bly): a texture object with its GL name, made on first read.
package unnamed;

public abstract class bly implements bmk {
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

    @Override
    public void ppesahaasapsepeaeaaapaaps(boolean blur, boolean mipmap) {
    }

    @Override
    public void eahshhsseehsasshasppeshsp() {
    }
}
