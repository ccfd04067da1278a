// Stand-in for the game's spider renderer: the spider with its glowing eyes layer.
package unnamed;

public class SpiderRenderer extends MobRenderer<Spider> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/spider/spider.png");

    public SpiderRenderer(RenderManager renderManager) {
        // The game uses a spider model here, not a quadruped one.
        super(renderManager, new QuadrupedModel(0.0F), 1.0F);
        this.addLayer(new SpiderEyesLayer(this));
    }

    @Override
    public ResourceLocation getEntityTexture(Spider entity) {
        return TEXTURE;
    }
}
