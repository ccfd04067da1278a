/*
 * Highlights one region in the context's single colour, with corners taken from the first two
 * points of a BoxPath shape and placed relative to the camera. Any other shape, or a BoxPath with
 * fewer than two points, draws nothing, and points past the second are ignored. Unlike the block
 * renderer, it opens no tessellator batch and pushes no matrix; the region call goes straight to
 * the render bridge.
 */
package lunar.highlight;

import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.geometry.BoxPath;
import lunar.geometry.PointSink;
import lunar.math2.Vector3;
import lunar.math2.VectorUtils;
import lunar.model.HighlightContext;

/**
 * Highlights the region spanned by the first two points of a {@link BoxPath}.
 */
public final class PathHighlightRenderer implements HighlightRenderer {
    @Override
    public void render(HighlightContext context, float partialTicks) {
        // The shape may be null; the instanceof test below is then false and nothing is drawn.
        final PointSink shape = context.getModel().getShape();

        // The client utilities are loaded before the camera is read, though getRenderPos checks
        // again.
        ClientUtils.ensureLoaded();

        final Vector3 cam = this.getRenderPos(partialTicks);

        if (shape instanceof BoxPath) {
            final BoxPath box = (BoxPath) shape;
            if (box.getPoints().size() >= 2) {
                final Vector3 draw1 = (Vector3) box.getPoints().get(0);
                final Vector3 draw2 = (Vector3) box.getPoints().get(1);

                // The min result goes to the bridge as the first corner and the max result as the
                // second, so the order in which the two points were stored is normalised here.
                final Vector3 p1 = VectorUtils.min(draw1, draw2);
                final Vector3 p2 = VectorUtils.max(draw1, draw2);

                final int highlightColor = context.getColor().getArgb(0);

                BridgeAccess.getRenderBridge().bridge$highlightRegion(
                    -cam.x, -cam.y, -cam.z,
                    p1.x, p1.y, p1.z,
                    p2.x, p2.y, p2.z,
                    highlightColor
                );
            }
        }
    }
}
