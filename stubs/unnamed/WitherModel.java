// Stand-in for the wither's model: a spine with three heads.
package unnamed;

public class WitherModel extends ModelBase {
    public WitherModel(float grow) {
        // Only a spine and heads; the game's model also has ribs and a tail.
        new ModelRenderer(this, 0, 16).addBox(-10.0F, 3.9F, -0.5F, 20, 3, 3, grow);
        for (int head = 0; head < 3; head++) {
            new ModelRenderer(this, 0, 0).addBox(-4.0F, -4.0F, -4.0F, 8, 8, 8, grow).setRotationPoint(head * 10.0F - 10.0F, 4.0F, 0.0F);
        }
    }
}
