// Stand-in for the sheep's wool model: the sheep's shape grown by its fleece.
package unnamed;

public class SheepWoolModel extends QuadrupedModel {
    public SheepWoolModel() {
        super(1.75F);
    }
}
