/*
 * An indexed point list that also collects int arrays, in insertion order, in a list kept apart
 * from its points.
 */
package lunar.geometry;

import java.util.ArrayList;
import java.util.List;

public final class IndexList extends IndexedList {

    public List arrays;

    public IndexList() {
        arrays = new ArrayList<>();
    }

    public IndexList addArray(int[] arr) {
        // The array reference itself is stored, so later writes to the caller's array show up
        // here; add returns this so calls chain.
        arrays.add(arr);
        return this;
    }

    public List getArrays() {
        return arrays;
    }
}
