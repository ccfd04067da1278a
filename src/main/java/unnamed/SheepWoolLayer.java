/*
 * Draws a sheep's wool over its body when it is neither sheared nor invisible. The colour comes
 * from the sheep's wool dye, or for a sheep named "jeb_" from a blend that cycles through all dye
 * colours. When Config enables custom colours, CustomColors may replace either colour. The wool
 * model then copies the main model's pose, runs the living animations and renders.
 */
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
    public void render(Sheep sheep, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (!sheep.isSheared() && !sheep.isInvisible()) {
            this.renderer.bindTexture(TEXTURE);

            // A sheep named "jeb_" fades through every dye colour
            if (sheep.hasCustomName() && "jeb_".equals(sheep.getCustomName())) {
                // The colour advances every 25 ticks, starting from the sheep's own fleece colour.
                // For example, ticksExisted 60 with fleece 3 gives colorStep = 2 + 3 = 5.
                int colorStep = sheep.ticksExisted / 25 + sheep.getFleeceColor();
                int colorCount = DyeColor.values().length;
                // The modulo wraps the index, so once colorStep reaches colorCount - 1 the next
                // colour becomes 0 and the cycle starts again.
                int fromColor = colorStep % colorCount;
                int toColor = (colorStep + 1) % colorCount;
                // This is the fraction of the way to the next colour. With ticksExisted 60 and
                // partialTicks 0, progress = 10/25 = 0.4.
                float progress = ((float)(sheep.ticksExisted % 25) + partialTicks) / 25.0F;
                // Both ends of the fade look up their dye RGB by metadata index, which matches the
                // wrapped indices.
                float[] fromRgb = Sheep.getDyeRgb(DyeColor.byMetadata(fromColor));
                float[] toRgb = Sheep.getDyeRgb(DyeColor.byMetadata(toColor));

                // When custom colours are on, CustomColors gets each default RGB array and the
                // dye, and its results take the place of both ends of the fade.
                if (Config.isCustomColors()) {
                    fromRgb = CustomColors.getSheepColors(DyeColor.byMetadata(fromColor), fromRgb);
                    toRgb = CustomColors.getSheepColors(DyeColor.byMetadata(toColor), toRgb);
                }

                // Each channel is a linear blend. With progress 0.4, a channel is 0.6 times the
                // from value plus 0.4 times the to value.
                GlStateManager.color(fromRgb[0] * (1.0F - progress) + toRgb[0] * progress, fromRgb[1] * (1.0F - progress) + toRgb[1] * progress, fromRgb[2] * (1.0F - progress) + toRgb[2] * progress);
            } else {
                // A sheep without that name uses one fixed colour, taken from its wool colour.
                float[] rgb = Sheep.getDyeRgb(sheep.getWoolColor());

                if (Config.isCustomColors()) {
                    rgb = CustomColors.getSheepColors(sheep.getWoolColor(), rgb);
                }

                GlStateManager.color(rgb[0], rgb[1], rgb[2]);
            }

            // The order matters. The pose is copied first, then setLivingAnimations applies
            // partialTicks-based motion, and only after that is the model rendered.
            this.model.copyModelAttributes(this.renderer.getMainModel());
            this.model.setLivingAnimations(sheep, limbSwing, limbSwingAmount, partialTicks);
            this.model.renderModel(sheep, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }

    @Override
    public boolean shouldCombineTextures() {
        return true;
    }

}
