// Stand-in for the game-side render helper the mod draws through (RenderBridge): there is no GL context, so shapes draw nothing; highlights go to the geometry tessellator as boxes.
package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.List;

import lunar.L.Entity;
import lunar.L.EntityHandle;
import lunar.gui2.FontRendererBridge;
import lunar.render2.RenderBridge;

public class GameRenderBridge implements RenderBridge {
    public final GeometryTessellator tessellator;

    public GameRenderBridge(GeometryTessellator tessellator) {
        this.tessellator = tessellator;
    }

    /** One block at the point, moved by the offset, in the batch being built. */
    @Override
    public void bridge$highlightBlock(double x, double y, double z, double blockX, double blockY, double blockZ, int color) {
        this.tessellator.addBox(blockX + x, blockY + y, blockZ + z, blockX + x + 1, blockY + y + 1, blockZ + z + 1, color);
    }

    /** The region between the two corners, moved by the offset, drawn as one batch. */
    @Override
    public void bridge$highlightRegion(double x, double y, double z, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, int color) {
        this.tessellator.beginQuads();
        this.tessellator.addBox(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z, color);
        this.tessellator.bridge$draw();
    }

    @Override public void bridge$circleHollow(double x, double y, double z, double radius, double enlarge, int sides, double lineAlpha, int color) { }
    @Override public void bridge$drawRect(float x, float y, float width, float height, int color) { }
    @Override public void bridge$drawRectColor(float x, float y, float width, float height, int[] colors) { }
    @Override public void bridge$drawRoundedRectColor(float x, float y, float width, float height, float edgeRadius, int[] colors) { }
    @Override public void bridge$drawGradientRect(int x, int y, int width, int height, int startColor, int endColor, float edgeRadius) { }
    @Override public void bridge$drawRectGui(float x, float y, float width, float height, int color) { }
    @Override public void bridge$drawCircle(double x, double y, double radius, int color) { }
    @Override public void bridge$drawTriangle(float x, float y, float x1, float y1, float x2, float y2, float z, int color) { }
    @Override public void bridge$drawCircleSegment(float x, float y, float radius, float innerRadius, float outerRadius, float start, float end, float alpha) { }
    @Override public void bridge$renderSkybox(int x, int y, int mouseX, float z) { }
    @Override public void bridge$rotateAndBlurSkyBox(int x, int y) { }
    @Override public void bridge$mainMenuPanorama(int mouseX, float z) { }
    @Override public void bridge$enableStandardItemLighting() { }
    @Override public void bridge$enableGUIStandardItemLighting() { }
    @Override public void bridge$disableStandardItemLighting() { }
    @Override public void bridge$texturedModalRect(float x, float y, int minU, int minV, int maxU, int maxV) { }
    @Override public void bridge$project(float x, float y, float z, FloatBuffer modelView, FloatBuffer projection, IntBuffer viewport, FloatBuffer result) { }
    @Override public void bridge$drawEntityOnScreen(float x, float y, float scale, float xAngle, float v, float yAngle, EntityHandle entity) { }
    @Override public void bridge$drawNameplates(FontRendererBridge renderer, List nameplates, double x, double y, double z, float yOffset, boolean sneaking, boolean playerSneaking, Entity entity) { }
    @Override public void bridge$drawNameplate(FontRendererBridge renderer, String text, double x, double y, double z, float yOffset, boolean sneaking, boolean playerSneaking, Entity entity) { }
    @Override public void bridge$drawModalRectWithCustomSizedTexture(int x, int y, float minU, float minV, int maxU, int maxV, float width, float height) { }
}
