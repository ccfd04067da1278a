/*
 * Keeps 3D points in a growable list and implements PointSink over it. Every add or set builds a
 * new Vector3 from the given coordinates and returns this, so calls chain.
 */
package lunar.geometry;

import java.util.ArrayList;
import java.util.List;
import lunar.math2.Vector3;

public class PointList implements PointSink {

    public List points;

    public PointList() {
        points = new ArrayList<>();
    }

    @Override
    public PointSink addPoint(double x, double y, double z) {
        points.add(new Vector3(x, y, z));
        return this;
    }

    @Override
    public PointSink addFlatPoint(double x, double z) {
        // A flat point always gets a y of -1.
        points.add(new Vector3(x, -1, z));
        return this;
    }

    @Override
    public PointSink setPoint(int index, double x, double y, double z) {
        // An index at or past the end appends, so setPoint(5, ...) on a two-point list puts the
        // point at index 2; a negative index reaches set, and ArrayList throws there.
        if (index >= points.size()) {
            points.add(new Vector3(x, y, z));
        } else {
            points.set(index, new Vector3(x, y, z));
        }
        return this;
    }

    /**
     * Returns the backing list itself, so callers see and can change the stored points.
     */
    public List getPoints() {
        return points;
    }
}
