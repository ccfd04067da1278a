/*
 * A point list that also holds two integers; one chaining call sets both, each is read on its own,
 * and both are zero until set.
 */
package lunar.geometry;

public abstract class PairBase extends PointList {

    public int first;
    public int second;

    protected PairBase() {
    }

    public PairBase setIndices(int first, int second) {
        this.first = first;
        this.second = second;
        return this;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }
}
