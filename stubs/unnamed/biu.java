// Stand-in for the game's RenderManager (biu): the camera's render position (the view entity's position), the viewing entity and the render settings; there is no GL context, so entities draw nothing.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import lunar.J.GameOptions;
import lunar.L.Entity;
import lunar.L.EntityHandle;
import lunar.bridge4.EntityRendererBridge;
import lunar.model.ModelProvider;
import lunar.texture.TextureManager;
import lunar.world.ModelContext;

public class biu implements EntityRendererBridge {
    public final Map skinMap = new HashMap();
    public TextureManager renderEngine;
    public EntityHandle livingPlayer;
    public GameOptions options;
    public ModelContext worldObj;
    public Entity pointedEntity;
    public boolean renderShadow = true;
    public boolean debugBoundingBox;
    public float playerViewX, playerViewY;

    public Entity getViewEntity() {
        return Minecraft.getMinecraft().bridge$getRenderViewEntity();
    }

    @Override public double getRenderPosX() { return this.getViewEntity() == null ? 0 : this.getViewEntity().bridge$getPosX(); }
    @Override public double getRenderPosY() { return this.getViewEntity() == null ? 0 : this.getViewEntity().bridge$getPosY(); }
    @Override public double getRenderPosZ() { return this.getViewEntity() == null ? 0 : this.getViewEntity().bridge$getPosZ(); }
    @Override public double getPlayerViewX() { return this.playerViewX; }
    @Override public double getPlayerViewY() { return this.playerViewY; }
    @Override public double bridge$viewerPosX() { return this.getRenderPosX(); }
    @Override public double bridge$viewerPosY() { return this.getRenderPosY(); }
    @Override public double bridge$viewerPosZ() { return this.getRenderPosZ(); }
    @Override public ModelProvider bridge$defaultPlayerRenderer() { return null; }
    @Override public Map bridge$getSkinMap() { return this.skinMap; }
    @Override public void bridge$setTextureManager(TextureManager textureManager) { this.renderEngine = textureManager; }
    @Override public void bridge$setLivingEntity(EntityHandle entity) { this.livingPlayer = entity; }
    @Override public void bridge$setOptions(GameOptions options) { this.options = options; }
    @Override public void bridge$setRenderShadow(boolean renderShadow) { this.renderShadow = renderShadow; }
    @Override public void bridge$setPlayerViewY(float playerViewY) { this.playerViewY = playerViewY; }
    @Override public void bridge$renderEntityWithPosYaw(Entity entity, double x, double y, double z, float yaw, float partialTicks) { }
    @Override public void bridge$setDebugBoundingBox(boolean debugBoundingBox) { this.debugBoundingBox = debugBoundingBox; }

    @Override
    public void bridge$prepare(ModelContext context, Entity entity) {
        this.worldObj = context;
        this.pointedEntity = entity;
    }
}
