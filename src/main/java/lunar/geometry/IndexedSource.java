/*
 * Contract for objects that carry an integer index, read by a getter and set by a call that
 * returns an IndexedSource.
 */
package lunar.geometry;

public interface IndexedSource {

    IndexedSource withIndex(int index);

    int getIndex();
}
