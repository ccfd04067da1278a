package unnamed;

import net.optifine.CustomColors;

public class SheepWoolLayer implements LayerRenderer<Sheep> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/sheep/sheep_fur.png");
    public final SheepRenderer renderer;
    public SheepWoolModel model = new SheepWoolModel();

    public SheepWoolLayer(SheepRenderer sheepRendererIn) {
        this.renderer = sheepRendererIn;
    }

    @Override
    public void render(Sheep entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Sheared or invisible sheep get no wool pass.
        if (!entitylivingbaseIn.isSheared() && !entitylivingbaseIn.isInvisible()) {
            this.renderer.bindTexture(TEXTURE);

            // A sheep named "jeb_" fades through every dye colour
            if (entitylivingbaseIn.hasCustomName() && "jeb_".equals(entitylivingbaseIn.getCustomName())) {
                int i = 25;
                // The colour advances every 25 ticks, starting from the sheep's own fleece colour.
                // For example, ticksExisted 60 with fleece 3 gives j = 2 + 3 = 5.
                int j = entitylivingbaseIn.ticksExisted / 25 + entitylivingbaseIn.getFleeceColor();
                int k = DyeColor.values().length;
                int l = j % k;
                int i1 = (j + 1) % k;
                // This is the fraction of the way to the next colour. With ticksExisted 60 and
                // partialTicks 0, f = 10/25 = 0.4.
                float f = ((float)(entitylivingbaseIn.ticksExisted % 25) + partialTicks) / 25.0F;
                float[] fromRgb = Sheep.getDyeRgb(DyeColor.byMetadata(l));
                float[] toRgb = Sheep.getDyeRgb(DyeColor.byMetadata(i1));

                // Custom colours replace both ends before blending, so the fade runs between the
                // overridden colours.
                if (Config.isCustomColors()) {
                    fromRgb = CustomColors.getSheepColors(DyeColor.byMetadata(l), fromRgb);
                    toRgb = CustomColors.getSheepColors(DyeColor.byMetadata(i1), toRgb);
                }

                GlStateManager.color(fromRgb[0] * (1.0F - f) + toRgb[0] * f, fromRgb[1] * (1.0F - f) + toRgb[1] * f, fromRgb[2] * (1.0F - f) + toRgb[2] * f);
            } else {
                float[] rgb = Sheep.getDyeRgb(entitylivingbaseIn.getWoolColor());

                if (Config.isCustomColors()) {
                    rgb = CustomColors.getSheepColors(entitylivingbaseIn.getWoolColor(), rgb);
                }

                GlStateManager.color(rgb[0], rgb[1], rgb[2]);
            }

            // The model needs the copied attributes and the living animations before renderModel,
            // or the wool drifts from the body.
            this.model.copyModelAttributes(this.renderer.getMainModel());
            this.model.setLivingAnimations(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);
            this.model.renderModel(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }

    @Override
    public boolean shouldCombineTextures() {
        return true;
    }

}
