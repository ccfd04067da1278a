// Stand-in for the game's slime renderer: the inner body with the gel layer over it.
package unnamed;

public class BlendedRenderer extends MobRenderer<BlendedEntity> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/slime/slime.png");

    public BlendedRenderer(RenderManager renderManager) {
        super(renderManager, new ModelBlended(16), 0.25F);
        this.addLayer(new BlendedLayer(this));
    }

    @Override
    public ResourceLocation getEntityTexture(BlendedEntity entity) {
        return TEXTURE;
    }
}
