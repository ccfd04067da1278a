// Stand-in for the game's TextureUtil under its readable name (bml holds it).
package unnamed;

public class TextureUtil extends bml {
    public static int glGenTextures() {
        return aaaehsspsapeepaseeesppape();
    }

    public static void deleteTexture(int texture) {
        hhhsaehppeseaaehphhapaase(texture);
    }
}
