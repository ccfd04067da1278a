// Stand-in for the game's renderer of biped mobs and other mobs without their own: a biped with its held item, armour and stuck arrows.
package unnamed;

public class BipedRenderer extends MobRenderer<MobEntity> {
    public BipedRenderer(RenderManager renderManager) {
        super(renderManager, new BipedPlayerModel(0.0F, 0.0F, false), 0.5F);
        this.addLayer(new HeldItemLayer(this));
        this.addLayer(new ArmorLayer(this));
        this.addLayer(new StuckArrowLayer(this));
    }

    @Override
    public ResourceLocation getEntityTexture(MobEntity entity) {
        return new ResourceLocation("textures/entity/mob_" + entity.entityType + ".png");
    }
}
