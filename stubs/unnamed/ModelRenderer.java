// Stand-in for the game's model part (ModelRenderer): its boxes, rotation point, angles and offsets; rendering draws nothing without GL.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import lunar.bridge.ResourceLocationBridge;
import lunar.model3.ModelPartBridge;

public class ModelRenderer implements ModelPartBridge {
    public final List<ModelBox> cubeList = new ArrayList<>();
    public int textureOffsetX, textureOffsetY;
    public float rotationPointX, rotationPointY, rotationPointZ;
    public float rotateAngleX, rotateAngleY, rotateAngleZ;
    public float offsetX, offsetY, offsetZ;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        model.boxList.add(this);
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
    }

    public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth, float grow) {
        this.cubeList.add(new ModelBox(x, y, z, width, height, depth, grow));
        return this;
    }

    public ModelRenderer setRotationPoint(float x, float y, float z) {
        this.rotationPointX = x;
        this.rotationPointY = y;
        this.rotationPointZ = z;
        return this;
    }

    /**
     * Draws nothing, unlike the game's ModelRenderer, which draws its boxes turned about the
     * rotation point.
     */
    public void render(float scale) {
    }

    /**
     * Applies no transform; the game's version moves GL to the rotation point and turns it by the
     * angles, so attached items follow the part.
     */
    public void postRender(float scale) {
    }

    @Override public void bridge$setTextureOffsetX(int value) { this.textureOffsetX = value; }
    @Override public void bridge$setTextureOffsetY(int value) { this.textureOffsetY = value; }
    @Override public void bridge$setOffsetX(float value) { this.offsetX = value; }
    @Override public void bridge$setOffsetY(float value) { this.offsetY = value; }
    @Override public void bridge$setOffsetZ(float value) { this.offsetZ = value; }
    @Override public float bridge$getOffsetX() { return this.offsetX; }
    @Override public float bridge$getOffsetY() { return this.offsetY; }
    @Override public float bridge$getOffsetZ() { return this.offsetZ; }
    @Override public void bridge$setRotateAngleX(float value) { this.rotateAngleX = value; }
    @Override public void bridge$setRotateAngleY(float value) { this.rotateAngleY = value; }
    @Override public void bridge$setRotateAngleZ(float value) { this.rotateAngleZ = value; }
    @Override public float bridge$getRotateAngleX() { return this.rotateAngleX; }
    @Override public float bridge$getRotateAngleY() { return this.rotateAngleY; }
    @Override public float bridge$getRotateAngleZ() { return this.rotateAngleZ; }
    @Override public void bridge$setRotatePointX(float value) { this.rotationPointX = value; }
    @Override public void bridge$setRotatePointY(float value) { this.rotationPointY = value; }
    @Override public void bridge$setRotatePointZ(float value) { this.rotationPointZ = value; }
    @Override public float bridge$getRotatePointX() { return this.rotationPointX; }
    @Override public float bridge$getRotatePointY() { return this.rotationPointY; }
    @Override public float bridge$getRotatePointZ() { return this.rotationPointZ; }
    @Override public void bridge$postRender(float scale) { this.postRender(scale); }
    @Override public void bridge$render(float scale, ResourceLocationBridge texture) { this.render(scale); }
}
