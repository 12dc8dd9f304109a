package com.lordavo.rccadmin.pojo;

/**
 * Counts of cars whose insurance is fine or nearly due. Filled by ApiServiceImpl.
 */
public class InsuranceState {
    /**
     * Held as a float like the other summaries; AdminStateActivity rounds it for display, so 12.6
     * shows as 13.
     */
    private float before_insurance;
    private float nearby_insurance;

    public float getBefore_insurance() {
        return before_insurance;
    }

    public void setBefore_insurance(float before_insurance) {
        this.before_insurance = before_insurance;
    }

    public float getNearby_insurance() {
        return nearby_insurance;
    }

    public void setNearby_insurance(float nearby_insurance) {
        this.nearby_insurance = nearby_insurance;
    }
}
