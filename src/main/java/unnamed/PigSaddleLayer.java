/*
 * Draws a saddle over a pig, but only while the pig is saddled. The saddle texture is bound, and a
 * ModelSaddle that copies the main model's pose is rendered with the same animation values.
 */
package unnamed;

public class PigSaddleLayer implements LayerRenderer<Pig> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/pig/pig_saddle.png");

    public final PigRenderer renderer;
    public final ModelSaddle modelSaddle = new ModelSaddle(0.5F);

    public PigSaddleLayer(PigRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void render(Pig entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity.isSaddled()) {
            // Binding the texture before copying and rendering makes the saddle draw with the
            // saddle texture rather than the pig's.
            renderer.bindTexture(TEXTURE);

            // The copy keeps the saddle aligned with the pig body's current pose.
            modelSaddle.copyModelAttributes(renderer.getMainModel());
            modelSaddle.renderModel(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }

    @Override
    public boolean shouldCombineTextures() {
        return false;
    }

}
