// Stand-in for the slime's model: the inner body (size 16) or the outer gel (size 0).
package unnamed;

public class ModelBlended extends ModelBase {
    public ModelBlended(int size) {
        new ModelRenderer(this, 0, size).addBox(-4.0F, 16.0F, -4.0F, 8, 8, 8, 0.0F);
    }
}
