/*
 * Plain Event, not cancellable unlike Motion, holding yaw, pitch, roll and speed as public floats;
 * the constructor sets all four and each getter and setter touches one field with no range check
 * or angle wrapping, so a yaw of 400 stays 400.
 */
package lunar.event2;

import lunar.event.Event;

/**
 * Represents an orientation event.
 */
public class Orientation extends Event {
    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setRoll(float roll) {
        this.roll = roll;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    public float getSpeed() {
        return speed;
    }

    public float yaw;
    public float pitch;
    public float roll;
    public float speed;

    public Orientation(float yaw, float pitch, float roll, float speed) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        this.speed = speed;
    }
}
