// Stand-in for the game's skeleton renderer: the skeleton with its held item, armour and the wither skeleton's skull layer.
package unnamed;

public class SkeletonRenderer extends MobRenderer<Skeleton> {
    public SkeletonRenderer(RenderManager renderManager) {
        // Nothing enlarges the wither skeleton, which the game draws 1.2 times larger.
        super(renderManager, new ModelSkeletonHead(), 0.5F);
        this.addLayer(new HeldItemLayer(this));
        this.addLayer(new SkullLayer(this));
        this.addLayer(new ArmorLayer(this));
    }

    @Override
    public ResourceLocation getEntityTexture(Skeleton entity) {
        return new ResourceLocation(entity.getSkeletonType() == 1 ? "textures/entity/skeleton/wither_skeleton.png" : "textures/entity/skeleton/skeleton.png");
    }
}
