/*
 * Draws one block highlight at each point of the current model's shape when that shape is a point
 * list, using the context's even and odd colours in turn. It reads the camera's render position,
 * opens a quad batch on the shared geometry tessellator inside a pushed matrix, sends each
 * highlight through the render bridge, then draws and pops the matrix. It draws nothing if the
 * shape is missing or of another type, if there is no tessellator, or if the tessellator is
 * already drawing.
 */
package lunar.highlight;

import java.util.List;
import lunar.bridge3.BridgeAccess;
import lunar.geometry.PointList;
import lunar.math2.Vector3;
import lunar.model.HighlightContext;
import lunar.render2.BufferBridge;

/**
 * Highlights a block at each point of a {@link PointList}, alternating two colors.
 */
public final class BlockHighlightRenderer implements HighlightRenderer {
    @Override
    public void render(HighlightContext context, float partialTicks) {
        if (context.getModel().getShape() == null) {
            return;
        }

        if (!(context.getModel().getShape() instanceof PointList)) {
            return;
        }

        final PointList pointList = (PointList) context.getModel().getShape();
        final Vector3 cam = this.getRenderPos(partialTicks);

        final BufferBridge tessellator = BridgeAccess.getBridge().getGeometryTessellator();
        if (tessellator == null) {
            return;
        }
        // Both early returns come before the matrix push, so every push is matched by the pop at
        // the end.
        if (tessellator.bridge$isDrawing()) {
            // The tessellator is already in use
            return;
        }

        BridgeAccess.getGlStateManager().bridge$pushMatrix();

        tessellator.beginQuads();

        int i = 0;

        for (Vector3 point : (List<Vector3>) pointList.getPoints()) {
            // i starts at zero and is incremented after the test, so the first point takes the
            // even colour, the second the odd, the third the even again.
            final int highlightColor = (i++ % 2 == 0
                ? context.getEvenColor()
                : context.getOddColor()
            ).getArgb(0);
            // The negated camera position goes in as the offset, together with each point's own
            // coordinates.
            BridgeAccess.getRenderBridge()
                .bridge$highlightBlock(-cam.x, -cam.y, -cam.z, point.x, point.y, point.z, highlightColor);
        }

        // The batch is drawn before the matrix is popped, so the draw happens inside the same push
        // as the begin.
        tessellator.bridge$draw();

        BridgeAccess.getGlStateManager().bridge$popMatrix();
    }
}
