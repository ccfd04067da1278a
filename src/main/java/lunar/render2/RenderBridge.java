/*
 * Gathers drawing calls for 2D shapes, skybox and panorama effects, item lighting, screen
 * projection, entity previews and nameplates. Most methods are abstract. The highlight,
 * hollow-circle, circleAt, depth-mask and entity-model methods default to doing nothing, and
 * getOptionalDrawable defaults to empty. An implementation that skips them therefore draws nothing
 * without any error.
 */
package lunar.render2;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.List;
import java.util.Optional;

import lunar.L.Entity;
import lunar.L.EntityHandle;
import lunar.gui2.FontRendererBridge;
import lunar.math3.Transform;
import lunar.model.EntityModel;
import lunar.util.ShaderMarker;

public interface RenderBridge {
    void bridge$circleHollow(double x, double y, double z, double radius, double enlarge, int sides, double lineAlpha, int color);

    void bridge$drawRect(float x, float y, float width, float height, int color);

    void bridge$drawRectColor(float x, float y, float width, float height, int[] colors);

    void bridge$drawRoundedRectColor(float x, float y, float width, float height, float edgeRadius, int[] colors);

    void bridge$drawGradientRect(int x, int y, int width, int height, int startColor, int endColor, float edgeRadius);

    void bridge$drawRectGui(float x, float y, float width, float height, int color);

    void bridge$drawCircle(double x, double y, double radius, int color);

    void bridge$drawTriangle(float x, float y, float x1, float y1, float x2, float y2, float z, int color);

    void bridge$drawCircleSegment(float x, float y, float radius, float innerRadius, float outerRadius, float start, float end, float alpha);

    default void drawCircleSegmentDouble(double x, double y, double radius, double innerRadius, double outerRadius, double start, double end, double alpha) {
        // Casts every argument from double to float before delegating, so detail beyond float
        // precision is lost: a coordinate of 16777217.0 becomes 16777216.0f.
        bridge$drawCircleSegment((float) x, (float) y, (float) radius, (float) innerRadius, (float) outerRadius, (float) start, (float) end, (float) alpha);
    }

    void bridge$renderSkybox(int x, int y, int mouseX, float z);

    void bridge$rotateAndBlurSkyBox(int x, int y);

    void bridge$mainMenuPanorama(int mouseX, float z);

    /**
     * The bounds are paired per axis (minX, maxX, then Y, then Z), not given as a min corner
     * followed by a max corner. The default body ignores them.
     */
    default void bridge$highlightBlock(double minX, double maxX, double minY, double maxY, double minZ, double maxZ, int color) {
    }

    /**
     * Takes the same per-axis bound order as bridge$highlightBlock plus an extra x, y, z triple.
     * The default does nothing.
     */
    default void bridge$highlightRegion(double minX, double maxX, double minY, double maxY, double minZ, double maxZ, double x, double y, double z, int color) {
    }

    default void bridge$drawCircleHollow(double x, double y, double z, double sides, double radius, int segments, double lineAlpha) {
    }

    default void drawCircleAt(double x, double y, double radius, int color) {
    }

    default void setDepthMask(boolean depthMaskEnabled) {
    }

    default void renderEntity(EntityModel entity, Transform transform) {
    }

    /**
     * The Optional is raw, so callers must cast its content. The default never holds a value.
     */
    default Optional getOptionalDrawable(ShaderMarker targetScreen) {
        return Optional.empty();
    }

    void bridge$enableStandardItemLighting();

    void bridge$enableGUIStandardItemLighting();

    void bridge$disableStandardItemLighting();

    void bridge$texturedModalRect(float x, float y, int minU, int minV, int maxU, int maxV);

    void bridge$project(float x, float y, float z, FloatBuffer modelView, FloatBuffer projection, IntBuffer viewport,
                 FloatBuffer result);

    void bridge$drawEntityOnScreen(float x, float y, float scale, float xAngle, float v, float yAngle, EntityHandle entity);

    /**
     * The plural form takes a raw List of lines, while bridge$drawNameplate takes one string. Both
     * share the same position, offset, sneak flags and entity parameters.
     */
    void bridge$drawNameplates(FontRendererBridge renderer, List nameplates, double x, double y, double z, float yOffset, boolean sneaking,
                        boolean playerSneaking, Entity entity);

    void bridge$drawNameplate(FontRendererBridge renderer, String text, double x, double y, double z, float yOffset, boolean sneaking,
                       boolean playerSneaking, Entity entity);

    void bridge$drawModalRectWithCustomSizedTexture(int xCoord, int yCoord, float minU, float minV, int maxU, int maxV, float width, float height);
}
