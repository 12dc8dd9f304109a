/*
 * Holds three float counts of cars by maintenance status. They are set one by one through the
 * setters and read back by AdminMaintainActivity in before, between, over order.
 */
package com.lordavo.rccadmin.pojo;

/**
 * Counts of cars before, within and over their maintenance time. Filled by ApiServiceImpl.
 */
public class MaintainState {
    /**
     * The counts are floats, not ints; the table rounds each one to a whole number before showing
     * it.
     */
    private float before_maintain;
    private float between_maintain;
    private float over_maintain;

    public float getBefore_maintain() {
        return before_maintain;
    }

    public void setBefore_maintain(float before_maintain) {
        this.before_maintain = before_maintain;
    }

    public float getBetween_maintain() {
        return between_maintain;
    }

    public void setBetween_maintain(float between_maintain) {
        this.between_maintain = between_maintain;
    }

    public float getOver_maintain() {
        return over_maintain;
    }

    public void setOver_maintain(float over_maintain) {
        this.over_maintain = over_maintain;
    }
}
