// Stand-in for the wither's armour layer: its aura shows once it is at half health or less.
package unnamed;

public class WitherAuraLayer implements LayerRenderer<WitherBoss> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/wither/wither_armor.png");
    public final WitherBossRenderer renderer;
    public final WitherModel model = new WitherModel(0.5F);

    public WitherAuraLayer(WitherBossRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void render(WitherBoss entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only binds and draws here; the game's layer also scrolls the texture over time and
        // blends it.
        if (entity.getHealth() <= entity.getMaxHealth() / 2.0F) {
            this.renderer.bindTexture(TEXTURE);
            this.model.renderModel(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }

    @Override
    public boolean shouldCombineTextures() {
        return false;
    }
}
