// Stand-in for the game's TextureUtil (bml): texture names, allocation and uploads through the GL stand-in.
package unnamed;

import java.awt.image.BufferedImage;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class bml {
    public static int aaaehsspsapeepaseeesppape() {
        return GL11.glGenTextures();
    }

    public static void hhhsaehppeseaaehphhapaase(int texture) {
        GL11.glDeleteTextures(texture);
    }

    /** Allocates the texture at the image's size and uploads its pixels. */
    public static int ashsaahsehppehphaeaephpah(int texture, BufferedImage image) {
        phpehsheseeheheesappaphhp(texture, 0, image.getWidth(), image.getHeight());
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, image.getWidth(), image.getHeight(), GL12.GL_BGRA, 33639, IntBuffer.wrap(pixels));
        return texture;
    }

    /** Binds the texture and sizes each of its levels. */
    public static void phpehsheseeheheesappaphhp(int texture, int levels, int width, int height) {
        bfl.sasppepeaehshsapaehapphps(texture);
        for (int level = 0; level <= levels; level++) {
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, level, 6408, width >> level, height >> level, 0, GL12.GL_BGRA, 33639, (IntBuffer) null);
        }
    }

    /**
     * Does nothing here, so no filter is set; the game's TextureUtil sets the bound texture's min
     * and mag filters from this flag.
     */
    public static void spshspesapseaaaspsasphahh(boolean blur) {
    }

    public static void phhsphaaahhsaepshseaeeash(boolean clamp) {
    }
}
