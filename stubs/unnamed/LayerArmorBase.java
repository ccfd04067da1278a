// Stand-in for the game's armour layer base: each worn armour piece is drawn on the leggings or the outer model with its material's texture.
package unnamed;

public abstract class LayerArmorBase implements LayerRenderer<LivingEntity> {
    public final LivingRenderer<?> renderer;
    public ModelBiped modelLeggings;
    public ModelBiped modelArmor;

    public LayerArmorBase(LivingRenderer<?> renderer) {
        this.renderer = renderer;
        this.initArmor();
    }

    public abstract void initArmor();

    @Override
    public void render(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (int slot = 1; slot <= 4; slot++) {
            ItemStack armor = entity.equipment[slot];
            // Any item in these slots is drawn as armour, including a head in slot 4, whereas
            // Minecraft's layer draws only ItemArmor.
            if (armor != null) {
                ModelBiped model = slot == 2 ? this.modelLeggings : this.modelArmor;
                model.copyModelAttributes(this.renderer.getMainModel());
                String material = armor.getItem().name.substring(0, armor.getItem().name.indexOf('_') + 1);
                this.renderer.bindTexture(new ResourceLocation("textures/models/armor/" + material + "layer_" + (slot == 2 ? 2 : 1) + ".png"));
                model.renderModel(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            }
        }
    }

    @Override
    public boolean shouldCombineTextures() {
        return false;
    }
}
