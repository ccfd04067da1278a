/*
 * Cancellable event carrying x, y and z as doubles plus a float speed; every field is public, and
 * each getter and setter reads or writes one field directly, so handlers can alter the values
 * after construction.
 */
package lunar.event2;

import lunar.event.CancellableEvent;

public class Motion extends CancellableEvent {
    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getSpeed() {
        return speed;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setZ(double z) {
        this.z = z;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public double x;
    public double y;
    public double z;
    public float speed;

    public Motion(double x, double y, double z, float speed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
    }
}
