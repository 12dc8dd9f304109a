/*
 * Holds six float counts, one per health score band named by its field, with snake_case getters
 * and setters. The bands are separate fields rather than a list, so adding a band means a new
 * field and a new accessor pair.
 */
package com.lordavo.rccadmin.pojo;

/**
 * Counts of cars by health score band. Filled by ApiServiceImpl.
 */
public class HealthState {
    /**
     * These are floats, so whole counts keep their value (for example, 12 is stored as 12.0f) and
     * can be passed where float values are needed. No check keeps them non-negative.
     */
    private float below_sixty;
    private float below_seventy;
    private float below_eighty;
    private float below_ninety;
    private float below_full;
    private float full_score;

    public float getBelow_sixty() {
        return below_sixty;
    }

    public void setBelow_sixty(float below_sixty) {
        this.below_sixty = below_sixty;
    }

    public float getBelow_seventy() {
        return below_seventy;
    }

    public void setBelow_seventy(float below_seventy) {
        this.below_seventy = below_seventy;
    }

    public float getBelow_eighty() {
        return below_eighty;
    }

    public void setBelow_eighty(float below_eighty) {
        this.below_eighty = below_eighty;
    }

    public float getBelow_ninety() {
        return below_ninety;
    }

    public void setBelow_ninety(float below_ninety) {
        this.below_ninety = below_ninety;
    }

    public float getBelow_full() {
        return below_full;
    }

    public void setBelow_full(float below_full) {
        this.below_full = below_full;
    }

    public float getFull_score() {
        return full_score;
    }

    public void setFull_score(float full_score) {
        this.full_score = full_score;
    }
}
