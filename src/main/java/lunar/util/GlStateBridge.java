package lunar.util;

import lunar.math4.Matrix4;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public interface GlStateBridge {

    void bridge$pushMatrix();
    void bridge$popMatrix();

    void bridge$scale(double x, double y, double z);

    void bridge$bindTexture(int glTextureId);

    /**
     * Splits a packed ARGB color (0xAARRGGBB) and passes it on in RGBA order.
     *
     * @param argb ARGB color.
     */
    default void colorArgb(int argb) {
        // Channels reach bridge$color scaled to 0 to 1: 0x80FF4020 gives r=1, g=64/255, b=32/255,
        // a=128/255. Masking after the shift drops copied sign bits, so alpha stays 0 to 255 before
        // scaling even when the top bit is set.
        bridge$color(((argb >> 16) & 0xFF) / 255.0F, ((argb >> 8) & 0xFF) / 255.0F, (argb & 0xFF) / 255.0F, ((argb >> 24) & 0xFF) / 255.0F);
    }

    void bridge$color(float r, float g, float b, float a);
    void bridge$color(float r, float g, float b);

    void bridge$enableBlend();
    void bridge$enableTexture2D();

    void bridge$disableBlend();
    void bridge$disableTexture2D();

    void bridge$blendFunc(int src, int dest);

    void bridge$disableAlpha();
    void bridge$alphaFunc(int func, float ref);

    void bridge$tryBlendFuncSeparate(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha);

    void bridge$shadeModel(int glMode);

    void bridge$enableAlpha();

    void bridge$enableStandardItemLighting();
    void bridge$disableStandardItemLighting();
    void bridge$translate(float x, float y, float z);
    void bridge$rotate(float angle, float x, float y, float z);

    void bridge$depthMask(boolean mask);
    void bridge$depthFunc(int glFunc);

    void bridge$disableLighting();
    void bridge$enableLighting();

    void bridge$matrixMode(int glMode);

    void bridge$disableDepth();
    void bridge$enableDepth();

    void bridge$enableRescaleNormal();
    void bridge$disableRescaleNormal();

    void bridge$enableCull();
    void bridge$disableCull();

    /**
     * Both getters write their result into the supplied buffer rather than returning it.
     */
    void bridge$getFloat(int pname, FloatBuffer params);
    void bridge$glGetInteger(int pname, IntBuffer params);

    void bridge$callList(int listId);

    void bridge$deleteLists(int id, int range);

    void bridge$enableColorMaterial();

    void bridge$setActiveTexture(int texId);

    void bridge$enablePolygonOffset();
    void bridge$doPolygonOffset(float factor, float offset);
    void bridge$disablePolygonOffset();

    void bridge$multMatrix(FloatBuffer floatBuffer);
    /**
     * Throws unless overridden; bridge$multMatrix is the variant every implementation must
     * provide.
     */
    default void multMatrixLegacy(Matrix4 matrix4) {
        throw new UnsupportedOperationException("Unsupport multMatrix on legacy!");
    }

    void bridge$glLineWidth(float width);
}
