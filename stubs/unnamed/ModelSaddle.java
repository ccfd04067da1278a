// Stand-in for the pig's saddle model: the pig's shape grown by the margin.
package unnamed;

public class ModelSaddle extends QuadrupedModel {
    public ModelSaddle(float grow) {
        super(grow);
    }
}
