package lunar.math3;

/**
 * Every builder step returns MatrixBuilder so calls chain; reset returns void and ends a chain.
 */
public interface MatrixBuilder {
    public MatrixBuilder translate(double x, double y, double z);

    public MatrixBuilder viewport(int x, int y, int width, int height);

    public MatrixBuilder scale(float x, float y);

    public MatrixBuilder setPixelSize(int width, int height);

    public MatrixBuilder offset(int x, int y);

    public MatrixBuilder rotate(float x, float y, float z);

    public MatrixBuilder applyMatrix(lunar.math4.Matrix4 matrix, float x, float y, float z);

    public MatrixBuilder applyTransform(lunar.math4.Interpolator transform, float x, float y, float z);

    public void reset();

    /**
     * Does nothing by default, so implementers need not override it.
     */
    default void flush() {}
}
