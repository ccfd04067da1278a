// Stand-in for the game's four-legged model (ModelQuadruped): head, body and legs; the pig's saddle and the sheep's wool are ones grown by a margin.
package unnamed;

public class QuadrupedModel extends ModelBase {
    public final ModelRenderer head, body;

    public QuadrupedModel(float grow) {
        this.head = new ModelRenderer(this, 0, 0).addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, grow);
        this.body = new ModelRenderer(this, 28, 8).addBox(-5.0F, -10.0F, -7.0F, 10, 16, 8, grow);
        for (int leg = 0; leg < 4; leg++) {
            // Legs are always 6 high; the game's model takes the height as an argument.
            new ModelRenderer(this, 0, 16).addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, grow).setRotationPoint(leg % 2 == 0 ? -3.0F : 3.0F, 18.0F, leg < 2 ? 7.0F : -5.0F);
        }
    }
}
