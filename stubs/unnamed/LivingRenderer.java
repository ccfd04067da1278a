// Stand-in for the game's living-entity renderer (RendererLivingEntity): its model and layers; a render poses the model and runs every layer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class LivingRenderer<T extends LivingEntity> extends Render<T> {
    public ModelBase mainModel;
    public final List<LayerRenderer<T>> layerRenderers = new ArrayList<>();

    public LivingRenderer(RenderManager renderManager, ModelBase mainModel, float shadowSize) {
        super(renderManager);
        this.mainModel = mainModel;
        this.shadowSize = shadowSize;
    }

    @SuppressWarnings("unchecked")
    public <L extends LayerRenderer<?>> boolean addLayer(L layer) {
        return this.layerRenderers.add((LayerRenderer<T>) layer);
    }

    public ModelBase getMainModel() {
        return this.mainModel;
    }

    public void preRenderCallback(T entity, float partialTicks) {
    }

    @Override
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.pushMatrix();
        // This is always adult; the game sets isChild from the entity.
        this.mainModel.isChild = false;
        float yaw = entity.prevRenderYawOffset + (entity.renderYawOffset - entity.prevRenderYawOffset) * partialTicks;
        // The current head yaw is used; the game interpolates head yaw from its previous value.
        float headYaw = entity.rotationYawHead - yaw;
        float pitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
        float age = entity.ticksExisted + partialTicks;
        float swing = entity.prevLimbSwingAmount + (entity.limbSwingAmount - entity.prevLimbSwingAmount) * partialTicks;
        float limb = entity.limbSwing - entity.limbSwingAmount * (1.0F - partialTicks);
        this.preRenderCallback(entity, partialTicks);
        this.mainModel.setLivingAnimations(entity, limb, swing, partialTicks);
        this.mainModel.setRotationAngles(limb, swing, age, headYaw, pitch, 0.0625F, entity);
        this.bindEntityTexture(entity);
        this.mainModel.render(entity, limb, swing, age, headYaw, pitch, 0.0625F);
        for (LayerRenderer<T> layer : this.layerRenderers) {
            layer.render(entity, limb, swing, partialTicks, age, headYaw, pitch, 0.0625F);
        }
        GlStateManager.popMatrix();
    }
}
