// Stand-in for the game's GUI drawing helpers: there is no GL context here, so textured rectangles draw nothing.
package unnamed;

public class Gui {
    public static void drawTexturedRect(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }

    public static void drawTexturedRegion(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
    }
}
