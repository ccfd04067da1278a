// Stand-in for the game's GL state cache (GlStateManager; bfl is its obfuscated name): there is no GL context here, so every call does nothing.
package unnamed;

/**
 * Every method is empty, so no state is cached or sent; the game's manager tracks each state and
 * calls OpenGL only when it changes.
 */
public class GlStateManager extends bfl {
    public static void pushMatrix() { }
    public static void popMatrix() { }
    public static void translate(float x, float y, float z) { }
    public static void translate(double x, double y, double z) { }
    public static void rotate(float angle, float x, float y, float z) { }
    public static void scale(float x, float y, float z) { }
    public static void color(float red, float green, float blue, float alpha) { }
    public static void color(float red, float green, float blue) { }
    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) { }
    public static void depthMask(boolean flag) { }
    public static void blendFunc(int src, int dst) { }
    public static void enableBlend() { }
    public static void disableBlend() { }
    public static void enableAlpha() { }
    public static void disableAlpha() { }
    public static void enableLighting() { }
    public static void disableLighting() { }
    public static void enableRescaleNormal() { }
    public static void disableRescaleNormal() { }
    public static void enableDepth() { }
    public static void disableDepth() { }
    public static void enableTexture2D() { }
    public static void enableColorMaterial() { }
    public static void bindTexture(int texture) { }
    public static void clear(int mask) { }
    public static void clearColor(float red, float green, float blue, float alpha) { }
    public static void clearDepth(double depth) { }
    public static void viewport(int x, int y, int width, int height) { }
    public static void matrixMode(int mode) { }
    public static void loadIdentity() { }
    public static void ortho(double left, double right, double bottom, double top, double zNear, double zFar) { }
}
