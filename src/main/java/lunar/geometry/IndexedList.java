/*
 * Gives a point list a settable integer index and exposes it through IndexedSource; the index is
 * zero until set.
 */
package lunar.geometry;

public abstract class IndexedList extends PointList implements IndexedSource {

    public int index;

    protected IndexedList() {
    }

    public IndexedList setIndex(int id) {
        index = id;
        return this;
    }

    @Override
    public int getIndex() {
        return index;
    }

    /**
     * The interface call delegates to setIndex, so it changes this object and returns it rather
     * than a new one.
     */
    @Override
    public IndexedSource withIndex(int index) {
        return setIndex(index);
    }
}
