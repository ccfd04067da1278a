package lunar.math3;

/**
 * Types come from lunar.math4 by full name, since this file imports nothing.
 */
public interface TransformHolder {
    lunar.math4.Matrix4 getMatrix();

    lunar.math4.Interpolator getInterpolator();
}
