// Stand-in for the game's armor stand renderer: the stand with its armour, held item and head item layers.
package unnamed;

public class ArmorStandRenderer extends LivingRenderer<ArmorStand> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/armorstand/wood.png");

    public ArmorStandRenderer(RenderManager renderManager) {
        // Drawn with a biped player model here, where the game uses its own armor stand model with
        // the stand's parts.
        super(renderManager, new BipedPlayerModel(0.0F, 0.0F, false), 0.0F);
        this.addLayer(new ArmorLayer(this));
        this.addLayer(new HeldItemLayer(this));
        this.addLayer(new HeadItemLayer(this));
    }

    public BipedPlayerModel getArmorStandModel() {
        return (BipedPlayerModel) this.getMainModel();
    }

    @Override
    public ResourceLocation getEntityTexture(ArmorStand entity) {
        return TEXTURE;
    }
}
