package com.lordavo.rccadmin.pojo;

/**
 * Counts of cars whose yearly inspection is fine or nearly due. Filled by ApiServiceImpl.
 */
public class InspectionState {
    /**
     * Held as float like HealthState. Whole numbers up to 16,777,216 are exact.
     */
    private float before_inspection;
    /**
     * Set separately from before_inspection, and nothing here checks the two against a total.
     */
    private float nearby_inspection;

    public float getBefore_inspection() {
        return before_inspection;
    }

    public void setBefore_inspection(float before_inspection) {
        this.before_inspection = before_inspection;
    }

    public float getNearby_inspection() {
        return nearby_inspection;
    }

    public void setNearby_inspection(float nearby_inspection) {
        this.nearby_inspection = nearby_inspection;
    }
}
