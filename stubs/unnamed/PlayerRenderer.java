// Stand-in for the game's player renderer (RenderPlayer): the player model of one skin type with its layers; the mod adds its own layers here.
package unnamed;

import java.util.List;

import lunar.L.Entity;
import lunar.bridge4.PlayerLayerBridge;
import lunar.gui2.FontRendererBridge;
import lunar.model.ModelProvider;
import lunar.model3.PlayerModelBridge;
import lunar.render.RenderListener;
import lunar.render.RenderTarget;

public class PlayerRenderer extends bln implements PlayerLayerBridge, ModelProvider {
    public RenderTarget layerCape;

    public PlayerRenderer(RenderManager renderManager, boolean smallArms) {
        super(renderManager, new PlayerModel(0.0F, smallArms), 0.5F);
        // Adds armor, held item, arrows and cape only; the game's renderer also adds its special
        // ears and custom head layers.
        this.addLayer(new ArmorLayer(this));
        this.addLayer(new HeldItemLayer(this));
        this.addLayer(new StuckArrowLayer(this));
        this.layerCape = new CapeLayer(this);
        this.addLayer((CapeLayer) this.layerCape);
    }

    public PlayerModel getPlayerModel() {
        return (PlayerModel) this.getMainModel();
    }

    @Override
    public ResourceLocation getEntityTexture(AbstractClientPlayer entity) {
        return (ResourceLocation) entity.bridge$getLocationSkin();
    }

    @Override
    public void preRenderCallback(AbstractClientPlayer entity, float partialTicks) {
        this.getPlayerModel().isSneak = entity.isSneaking();
        GlStateManager.scale(0.9375F, 0.9375F, 0.9375F);
    }

    @Override
    public void bridge$addLayer(RenderListener layer) {
        this.addLayer(new lunar.layer.PlayerLayerBridge(layer, this));
    }

    @Override public RenderTarget bridge$getLayerCape() { return this.layerCape; }

    @Override
    public void renderCapeLayers(FontRendererBridge fontRenderer, List lines, double x, double y, double z, float partialTicks, boolean visible, boolean sneaking, Entity entity) {
    }

    @Override public PlayerModelBridge bridge$getMainModel() { return this.getPlayerModel(); }
}
