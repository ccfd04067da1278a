package lunar.math4;

public interface VectorFactory {
    /**
     * Only x is taken as double; createVectorF takes all four components as float.
     */
    Matrix4 createVector(double x, float y, float z, float w);

    Matrix4 createVectorF(float x, float y, float z, float w);
}
