/*
 * Keeps a rectangle on the X/Z plane whose bounds glide from a "from" rectangle to a "to"
 * rectangle over a duration. getProgress measures elapsed wall-clock time, getBounds interpolates
 * with it, and contains, getWalls and render all read the interpolated bounds, so they agree at
 * any moment. Both rectangles are normalised so that the first corner holds the minimum X and Z.
 * update restarts the glide from the current interpolated bounds.
 */
package lunar.render2;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

import lunar.bridge.BoundingBoxBridge;
import lunar.bridge3.BridgeAccess;
import lunar.bridge4.EntityRendererBridge;
import lunar.client.ClientUtils;

/**
 * A rectangle on the ground, drawn as four coloured walls from the bottom to the top of the world;
 * its walls can keep players in or out. A change of bounds moves the walls over its duration.
 */
public class Zone {
    /**
     * The wall height in world units. Walls run from y 0 to this value.
     */
    public static final double HEIGHT = 256.0D;
    public final String id;
    public double fromX1, fromZ1, fromX2, fromZ2;
    public double toX1, toZ1, toX2, toZ2;
    /**
     * Wall-clock start of the current move, in milliseconds.
     */
    public long start;
    /**
     * A duration of zero or less means the move is already finished.
     */
    public long duration;
    public boolean cancelEntry;
    public boolean cancelExit;
    /**
     * An ARGB colour, with alpha in the top byte.
     */
    public int color;

    public Zone(String id, double x1, double z1, double x2, double z2, boolean cancelEntry, boolean cancelExit, int color) {
        this.id = id;
        // Min and max normalise the corners, so the zone (10, 5, 0, 0) is stored as (0, 0, 10, 5).
        // From and to start equal, so nothing moves until update is called.
        this.fromX1 = this.toX1 = Math.min(x1, x2);
        this.fromZ1 = this.toZ1 = Math.min(z1, z2);
        this.fromX2 = this.toX2 = Math.max(x1, x2);
        this.fromZ2 = this.toZ2 = Math.max(z1, z2);
        this.cancelEntry = cancelEntry;
        this.cancelExit = cancelExit;
        this.color = color;
    }

    public String getId() {
        return this.id;
    }

    /**
     * The share of the current move done, from 0 to 1.
     */
    public double getProgress() {
        // Clamped at 1 once the time is up. For example, 250 ms into a 1000 ms move gives 0.25.
        return this.duration <= 0L ? 1.0D : Math.min(1.0D, (System.currentTimeMillis() - this.start) / (double) this.duration);
    }

    public double[] getBounds() {
        double t = this.getProgress();
        // A linear blend per edge. Moving x1 from 0 to 100 at progress 0.25 gives 0 + 100 * 0.25 =
        // 25.
        return new double[]{this.fromX1 + (this.toX1 - this.fromX1) * t, this.fromZ1 + (this.toZ1 - this.fromZ1) * t,
            this.fromX2 + (this.toX2 - this.fromX2) * t, this.fromZ2 + (this.toZ2 - this.fromZ2) * t};
    }

    /**
     * Moves the bounds from where they are now to the new ones over the duration in milliseconds.
     */
    public void update(double x1, double z1, double x2, double z2, int duration) {
        // The interpolated bounds are captured before any field changes. A new move then starts
        // from where the walls are now, with no jump, even mid-move.
        double[] bounds = this.getBounds();
        this.fromX1 = bounds[0];
        this.fromZ1 = bounds[1];
        this.fromX2 = bounds[2];
        this.fromZ2 = bounds[3];
        this.toX1 = Math.min(x1, x2);
        this.toZ1 = Math.min(z1, z2);
        this.toX2 = Math.max(x1, x2);
        this.toZ2 = Math.max(z1, z2);
        this.start = System.currentTimeMillis();
        // An int in milliseconds. Zero makes the new bounds apply at once.
        this.duration = duration;
    }

    public boolean contains(double x, double z) {
        double[] bounds = this.getBounds();
        // Inclusive on all four edges, so a point exactly on a wall counts as inside.
        return x >= bounds[0] && x <= bounds[2] && z >= bounds[1] && z <= bounds[3];
    }

    /**
     * A zone with a fully transparent colour is not drawn and does not block.
     */
    public boolean shouldRender() {
        // The unsigned shift isolates the alpha byte. A signed shift would give a negative value
        // for high alpha.
        return (this.color >>> 24) != 0;
    }

    /**
     * The four walls, each a box of no thickness along one side.
     */
    public List<BoundingBoxBridge> getWalls() {
        // The order of the returned boxes is minimum-Z side, maximum-Z side, minimum-X side, then
        // maximum-X side.
        double[] b = this.getBounds();
        List<BoundingBoxBridge> walls = new ArrayList<>();
        walls.add(BridgeAccess.getBridge().initBoundingBox(b[0], 0.0D, b[1], b[2], HEIGHT, b[1]));
        walls.add(BridgeAccess.getBridge().initBoundingBox(b[0], 0.0D, b[3], b[2], HEIGHT, b[3]));
        walls.add(BridgeAccess.getBridge().initBoundingBox(b[0], 0.0D, b[1], b[0], HEIGHT, b[3]));
        walls.add(BridgeAccess.getBridge().initBoundingBox(b[2], 0.0D, b[1], b[2], HEIGHT, b[3]));
        return walls;
    }

    public void render(float partialTicks) {
        EntityRendererBridge view = ClientUtils.getRenderManager();
        double[] b = this.getBounds();
        // Corners are made relative to the render position, because the vertices below are given
        // in camera-relative coordinates.
        double x1 = b[0] - view.getRenderPosX();
        double z1 = b[1] - view.getRenderPosZ();
        double x2 = b[2] - view.getRenderPosX();
        double z2 = b[3] - view.getRenderPosZ();
        // The world's floor and wall top, shifted by the camera's Y.
        double y1 = -view.getRenderPosY();
        double y2 = HEIGHT - view.getRenderPosY();
        BridgeAccess.getGlStateManager().bridge$enableBlend();
        // Texturing is turned off so the quads take the flat colour set next. Blending lets the
        // alpha byte make them translucent.
        BridgeAccess.getGlStateManager().bridge$disableTexture2D();
        // Each channel is masked to one byte and scaled to 0..1. Alpha uses the unsigned shift for
        // the same reason as in shouldRender.
        GL11.glColor4f((this.color >> 16 & 255) / 255.0F, (this.color >> 8 & 255) / 255.0F, (this.color & 255) / 255.0F, (this.color >>> 24) / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        // Each entry is one side's start and end corner, walked around the rectangle.
        double[][] sides = {{x1, z1, x2, z1}, {x2, z1, x2, z2}, {x2, z2, x1, z2}, {x1, z2, x1, z1}};
        for (double[] side : sides) {
            // Bottom-start, bottom-end, top-end, top-start form one quad per side.
            GL11.glVertex3d(side[0], y1, side[1]);
            GL11.glVertex3d(side[2], y1, side[3]);
            GL11.glVertex3d(side[2], y2, side[3]);
            GL11.glVertex3d(side[0], y2, side[1]);
        }
        GL11.glEnd();
        // The texturing and blending changes are undone in reverse, so later drawing finds the
        // state as it was.
        BridgeAccess.getGlStateManager().bridge$enableTexture2D();
        BridgeAccess.getGlStateManager().bridge$disableBlend();
    }

    public boolean isCancelEntry() {
        return this.cancelEntry;
    }

    public void setCancelEntry(boolean cancelEntry) {
        this.cancelEntry = cancelEntry;
    }

    public boolean isCancelExit() {
        return this.cancelExit;
    }

    public void setCancelExit(boolean cancelExit) {
        this.cancelExit = cancelExit;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
