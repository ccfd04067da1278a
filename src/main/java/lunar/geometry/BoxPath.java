/*
 * A point list with an integer index that can be set and read, adding no members of its own.
 */
package lunar.geometry;

public final class BoxPath extends IndexedList {

    public BoxPath() {
    }
}
