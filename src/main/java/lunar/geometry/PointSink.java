/*
 * Contract for receiving 3D points by appending, by index, or without a y, with each call
 * returning the sink so calls chain.
 */
package lunar.geometry;

import lunar.model.PathSource;

public interface PointSink {

    PointSink addPoint(double x, double y, double z);

    PointSink setPoint(int index, double x, double y, double z);

    PointSink addFlatPoint(double x, double z);

    static PointSink fromModel(PathSource model) {
        // The conversion is left entirely to the model.
        return model.toPointSink();
    }
}
