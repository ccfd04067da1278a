/*
 * Supplies the armor base with two ModelBiped instances, leggings at 0.5F and armor at 1.0F.
 */
package unnamed;

public class ArmorLayer extends LayerArmorBase {

    public ArmorLayer(LivingRenderer<?> rendererIn) {
        super(rendererIn);
    }

    @Override
    public void initArmor() {
        modelLeggings = new ModelBiped(0.5F, 0.0F, true);
        modelArmor = new ModelBiped(1.0F, 0.0F, true);
    }

}
