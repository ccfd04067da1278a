/*
 * A point list that holds two integers and an index, adding no members of its own.
 */
package lunar.geometry;

public final class IndexHolder extends IndexedPair {

    public IndexHolder() {
    }
}
