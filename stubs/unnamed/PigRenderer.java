// Stand-in for the game's pig renderer: the pig model with its saddle layer.
package unnamed;

public class PigRenderer extends MobRenderer<Pig> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/pig/pig.png");

    public PigRenderer(RenderManager renderManager) {
        // A plain quadruped model takes the place of the game's pig model.
        super(renderManager, new QuadrupedModel(0.0F), 0.7F);
        this.addLayer(new PigSaddleLayer(this));
    }

    @Override
    public ResourceLocation getEntityTexture(Pig entity) {
        return TEXTURE;
    }
}
