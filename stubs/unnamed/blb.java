// Stand-in for the game's entity layer under its obfuscated name (blb): a LayerRenderer the renderer draws like its others.
package unnamed;

public interface blb extends LayerRenderer<LivingEntity> {
    void saseahppssshseephsasphspp(pr entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);

    boolean hseesheaapehseehphahshpps();

    @Override
    default void render(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.saseahppssshseephsasphspp(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    @Override
    default boolean shouldCombineTextures() {
        return this.hseesheaapehseehphahshpps();
    }
}
