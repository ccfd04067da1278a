/*
 * A point list that also holds separate start and end vectors; they are stored by reference, are
 * null until set, and are not added to the points list.
 */
package lunar.geometry;

import lunar.math2.Vector3;

public final class Segment extends PointList {

    public Vector3 start;
    public Vector3 end;

    public Segment() {
    }

    public Segment setStart(Vector3 start) {
        this.start = start;
        return this;
    }

    public Segment setEnd(Vector3 end) {
        this.end = end;
        return this;
    }

    public Vector3 getStart() {
        return start;
    }

    public Vector3 getEnd() {
        return end;
    }
}
