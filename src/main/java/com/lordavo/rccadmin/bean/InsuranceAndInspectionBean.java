/*
 * Describes one insurance and inspection entry. It is the element type of both InsuranceListRsp
 * and InspectionListRsp, so any change to it affects both lists.
 */
package com.lordavo.rccadmin.bean;

public class InsuranceAndInspectionBean {

    /**
     * All three dates are plain String with no parsing or ordering check, so an end date earlier
     * than the begin date is stored as given.
     */
    private String insuranceBeginDate;
    private String insuranceCompany;
    private String insuranceEndDate;
    private String lastYearlyInspectionDate;
    /**
     * An int that reads 0 when unset, which looks the same as a real zero. No unit or minimum is
     * enforced.
     */
    private int yearlyInspectionCycle;

    public String getInsuranceBeginDate() {
        return insuranceBeginDate;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public String getInsuranceEndDate() {
        return insuranceEndDate;
    }

    public String getLastYearlyInspectionDate() {
        return lastYearlyInspectionDate;
    }

    public int getYearlyInspectionCycle() {
        return yearlyInspectionCycle;
    }

    public void setInsuranceBeginDate(String insuranceBeginDate) {
        this.insuranceBeginDate = insuranceBeginDate;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public void setInsuranceEndDate(String insuranceEndDate) {
        this.insuranceEndDate = insuranceEndDate;
    }

    public void setLastYearlyInspectionDate(String lastYearlyInspectionDate) {
        this.lastYearlyInspectionDate = lastYearlyInspectionDate;
    }

    public void setYearlyInspectionCycle(int yearlyInspectionCycle) {
        this.yearlyInspectionCycle = yearlyInspectionCycle;
    }
}
