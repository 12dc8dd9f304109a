/*
 * Holds a last position as plain mutable fields: a creation time as an int, coordinates x and y as
 * doubles, and speed and direction as floats.
 */
package com.lordavo.rccadmin.pojo;

/**
 * The last known position of a car. Filled by ApiServiceImpl.
 */
public class AutoGpsInfo {
    private int createAt;
    /**
     * x and y are doubles, while speed and direction are floats, so handing speed or direction on
     * to a double API widens them without loss.
     */
    private double x;
    private double y;
    private float speed;
    private float direction;

    public void setCreateAt(int createAt) {
        this.createAt = createAt;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }
}
