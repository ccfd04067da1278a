/*
 * Implements TextureUploader by passing texture generation, image upload and deletion unchanged to
 * static methods of bml. The class keeps no state of its own.
 */
package lunar.texture2;

import java.awt.image.BufferedImage;

import lunar.texture.TextureUploader;

import unnamed.bml;

public class TextureBridge implements TextureUploader {

    @Override
    public int bridge$glGenTextures() {
        return bml.aaaehsspsapeepaseeesppape();
    }

    @Override
    public void bridge$uploadTextureImage(int texture, BufferedImage image) {
        bml.ashsaahsehppehphaeaephpah(texture, image);
    }

    @Override
    public void bridge$deleteTexture(int texture) {
        bml.hhhsaehppeseaaehphhapaase(texture);
    }

}
