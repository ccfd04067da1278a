/*
 * Uploads a TextureBase's pixel data to OpenGL in chunks of whole rows. Game-side loading through
 * sshsheesaheassaspspeaaeep goes to bridge$loadTexture, and the game's id query returns the
 * TextureBase id. uploadTexture first passes the id and size to bml and bfl, then sets blur and
 * clamp from the base fields, and finally walks dataMap, writing each entry's rows with
 * glTexSubImage2D.
 */
package lunar.texturewrap;

import lunar.bridge.ResourceLocationBridge;
import lunar.render.TextureBase;
import lunar.resource.ResourceManager;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.bfl;
import unnamed.bmk;
import unnamed.bml;
import unnamed.bni;

public class DynamicTexture extends TextureBase implements bmk {
    public DynamicTexture(final ResourceLocationBridge location) {
        super(location);
    }

    @Override
    public void sshsheesaheassaspspeaaeep(final bni resourceManager) {
        this.bridge$loadTexture((ResourceManager) resourceManager);
    }

    @Override
    public void uploadTexture() {
        bml.phpehsheseeheheesappaphhp(super.glTextureId, 0, this.textureWidth, this.textureHeight);
        bfl.sasppepeaehshsapaehapphps(super.glTextureId);
        // Each upload covers at most 4194304 pixels
        final int maxRows = MAX_CHUNK_PIXELS / this.textureWidth;
        bml.spshspesapseaaaspsasphahh(super.blur);
        bml.phhsphaaahhsaepshseaeeash(super.clamp);

        // Each key is a pixel offset, floored to the start of its row. For example, width 256 and
        // offset 5120 give row 20; with height 100 and maxRows of at least 80, that entry writes
        // 80 rows, or 20480 pixels. The array must hold at least pixelCount values.
        super.dataMap.forEach((offset, pixels) -> {
            final int row = offset / this.textureWidth;
            final int rowCount = Math.min(maxRows, this.textureHeight - row);
            final int pixelCount = this.textureWidth * rowCount;
            super.dataBuffer.clear();
            super.dataBuffer.put(pixels, 0, pixelCount);
            // Position and limit are reset so that the GL call reads exactly pixelCount values
            // from the start of the buffer.
            super.dataBuffer.position(0).limit(pixelCount);
            // No texture id is passed here, so the upload lands in the texture currently bound to
            // GL_TEXTURE_2D.
            GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, row, this.textureWidth, rowCount,
                    GL12.GL_BGRA, 33639, super.dataBuffer);
        });
    }

    @Override
    public void ppesahaasapsepeaeaaapaaps(boolean blur, boolean mipmap) {

    }

    @Override
    public void eahshhsseehsasshasppeshsp() {

    }

    @Override
    public int hpasehaphphsaehaehehhseeh() {
        // The game-side id query resolves to the id held by TextureBase.
        return this.bridge$getGlTextureId();
    }
}
