// Stand-in for the skeleton's model as its skull layer reads it: a thin biped whose head is the skull.
package unnamed;

public class ModelSkeletonHead extends BipedPlayerModel {
    public final ModelRenderer skeletonHead;

    public ModelSkeletonHead() {
        super(0.0F, 0.0F, false);
        this.skeletonHead = this.bipedHead;
    }
}
