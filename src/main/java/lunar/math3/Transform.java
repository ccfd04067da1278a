package lunar.math3;

import lunar.bridge.Quaternion;

/**
 * setPosition alone takes doubles; the scale, rotation and translation setters take floats.
 */
public interface Transform {
    void setPosition(double x, double y, double z);

    void setScale(float x, float y, float z);

    void setRotation(float x, float y, float z);

    void setTranslation(float x, float y, float z);

    boolean isDirty();

    void markDirty();

    void snapshot();

    TransformHolder getHolder();

    void setListener(Quaternion listener);
}
