/*
 * Collects dashboard figures for one response, extending BaseResponse with nine int counts, one
 * double rate and a per-day list of DayIncreaseCountListBean entries. Nothing here sums or derives
 * one figure from another: each value is stored as set. As a result, totals such as userCount and
 * the per-day list need not agree with each other.
 */
package com.lordavo.rccadmin.bean;

import java.util.List;

public class MainPageInfoRsp extends BaseResponse {

    /**
     * Counts are unchecked ints, so negative values are not rejected. Unset counts read 0, which
     * looks the same as a true zero.
     */
    private int appointmentCount;
    /**
     * Null until set. The setter keeps the caller's list itself, so adding to that list later
     * changes what getDayIncreaseCountList returns.
     */
    private List<DayIncreaseCountListBean> dayIncreaseCountList;
    private int errorCount;
    private int expireInsuranceCount;
    private int impactCount;
    private int maintainCount;
    /**
     * The only non-integer figure. No scale is fixed here, so whether 0.85 or 85.0 is stored
     * depends entirely on the code that sets it.
     */
    private double onlineRate;
    private int rolloverCount;
    private int sosCount;
    private int userCount;
    private int vehicleInspectionCount;

    public int getAppointmentCount() {
        return appointmentCount;
    }

    public List<DayIncreaseCountListBean> getDayIncreaseCountList() {
        return dayIncreaseCountList;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getExpireInsuranceCount() {
        return expireInsuranceCount;
    }

    public int getImpactCount() {
        return impactCount;
    }

    public int getMaintainCount() {
        return maintainCount;
    }

    public double getOnlineRate() {
        return onlineRate;
    }

    public int getRolloverCount() {
        return rolloverCount;
    }

    public int getSosCount() {
        return sosCount;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getVehicleInspectionCount() {
        return vehicleInspectionCount;
    }

    public void setAppointmentCount(int appointmentCount) {
        this.appointmentCount = appointmentCount;
    }

    public void setDayIncreaseCountList(List<DayIncreaseCountListBean> dayIncreaseCountList) {
        this.dayIncreaseCountList = dayIncreaseCountList;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setExpireInsuranceCount(int expireInsuranceCount) {
        this.expireInsuranceCount = expireInsuranceCount;
    }

    public void setImpactCount(int impactCount) {
        this.impactCount = impactCount;
    }

    public void setMaintainCount(int maintainCount) {
        this.maintainCount = maintainCount;
    }

    public void setOnlineRate(double onlineRate) {
        this.onlineRate = onlineRate;
    }

    public void setRolloverCount(int rolloverCount) {
        this.rolloverCount = rolloverCount;
    }

    public void setSosCount(int sosCount) {
        this.sosCount = sosCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setVehicleInspectionCount(int vehicleInspectionCount) {
        this.vehicleInspectionCount = vehicleInspectionCount;
    }

    /**
     * One point of the per-day series, where day is free text. List order is whatever the caller
     * gives, since nothing here sorts by day or merges duplicate days.
     */
    public static class DayIncreaseCountListBean {
        private int count;
        private String day;

        public int getCount() {
            return count;
        }

        public String getDay() {
            return day;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
