// Stand-in for the game's sheep renderer: the sheep model with its wool layer.
package unnamed;

public class SheepRenderer extends MobRenderer<Sheep> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/sheep/sheep.png");

    public SheepRenderer(RenderManager renderManager) {
        // A plain quadruped model, where the game uses its sheep model.
        super(renderManager, new QuadrupedModel(0.0F), 0.7F);
        this.addLayer(new SheepWoolLayer(this));
    }

    @Override
    public ResourceLocation getEntityTexture(Sheep entity) {
        return TEXTURE;
    }
}
