/*
 * Contract for entity render passes: draw one layer and report whether textures combine.
 */
package unnamed;

public interface LayerRenderer<E extends Entity> {

    void render(E entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);

    boolean shouldCombineTextures();

}
