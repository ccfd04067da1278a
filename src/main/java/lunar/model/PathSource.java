/*
 * Wraps one PointSink; getShape and toPointSink both return the same final shape given to the
 * constructor.
 */
package lunar.model;

import lunar.geometry.PointSink;

/**
 * A highlight's model: the shape its points make.
 */
public class PathSource {
    public final PointSink shape;

    public PathSource(PointSink shape) {
        this.shape = shape;
    }

    public PointSink getShape() {
        return shape;
    }

    public PointSink toPointSink() {
        return shape;
    }
}
