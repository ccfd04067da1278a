// Stand-in for the game's tessellator as the mod's geometry batch (BufferBridge): nothing is drawn here; a batch keeps its boxes, and the last one drawn stays readable.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import lunar.bridge.Vector3d;
import lunar.render2.BufferBridge;

public class GeometryTessellator implements BufferBridge {
    public record Box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, int color) {
    }

    public List<Box> batch = new ArrayList<>();
    public List<Box> lastBatch = new ArrayList<>();
    public boolean drawing;
    public int mode;
    public double translateX, translateY, translateZ;

    @Override
    public void bridge$setTranslation(double x, double y, double z) {
        this.translateX = x;
        this.translateY = y;
        this.translateZ = z;
    }

    @Override
    public void bridge$begin(int mode) {
        if (this.drawing) {
            throw new IllegalStateException("Already building!");
        }
        this.drawing = true;
        this.mode = mode;
        this.batch = new ArrayList<>();
    }

    public void addBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, int color) {
        if (!this.drawing) {
            throw new IllegalStateException("Not building!");
        }
        // The translation is added to each corner as the box is stored, so later translation
        // changes leave stored boxes as they are.
        this.batch.add(new Box(minX + this.translateX, minY + this.translateY, minZ + this.translateZ,
                maxX + this.translateX, maxY + this.translateY, maxZ + this.translateZ, color));
    }

    @Override
    public void bridge$draw() {
        if (!this.drawing) {
            throw new IllegalStateException("Not building!");
        }
        this.drawing = false;
        // The finished batch is only kept in lastBatch; the game's tessellator would upload and
        // render it.
        this.lastBatch = this.batch;
    }

    @Override
    public void bridge$setDelta(double delta) {
    }

    @Override
    public void bridge$drawCuboid(Vector3d min, int mode, int alpha) {
    }

    @Override
    public void bridge$drawCuboid(Vector3d min, Vector3d max, int mode, int alpha) {
    }

    @Override
    public void bridge$drawLines(Vector3d from, Vector3d to, int mode, int alpha) {
    }

    @Override
    public void bridge$drawLines(Vector3d aabb, int mode, int alpha) {
    }

    @Override
    public boolean bridge$isDrawing() {
        return this.drawing;
    }
}
