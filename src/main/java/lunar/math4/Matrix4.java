package lunar.math4;

import java.nio.FloatBuffer;

/**
 * invert, transpose, multiply and setIdentity return nothing, so their result stays in this
 * instance; call copy first to keep prior values.
 */
public interface Matrix4 {
    void load(FloatBuffer buffer);

    void setIdentity();

    void transpose();

    void invert();

    boolean isInvertible();

    void multiply(Matrix4 matrix4f);

    Matrix4 copy();

    /**
     * Each transform method takes the full four-component vector and returns one float.
     */
    float transformX(float vecX, float vecY, float vecZ, float vecW);

    float transformY(float vecX, float vecY, float vecZ, float vecW);

    float transformZ(float vecX, float vecY, float vecZ, float vecW);

    float transformW(float vecX, float vecY, float vecZ, float vecW);

    boolean isIdentity();
}
