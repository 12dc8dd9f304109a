/*
 * Holds one car's maintenance records beside the inherited status and msg. Each MaintainListBean
 * mixes free-text fields, kept as strings with no parsing, with a row of boolean flags, one per
 * maintenance item, that default to false. Only the nested record class is Serializable, so a
 * single record can be written whole into a Bundle or stream, while the outer answer object is not
 * serializable through this class.
 */
package com.lordavo.rccadmin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * GetMaintainList answer: one car's maintenance records, newest first.
 */
public class MaintainListRsp extends BaseResponse {

    /**
     * Null until set. The element type is the serializable record, so elements can be handed on
     * one by one even though the object holding this list is not serializable.
     */
    private List<MaintainListBean> maintainList;

    public List<MaintainListBean> getMaintainList() {
        return maintainList;
    }

    public void setMaintainList(List<MaintainListBean> maintainList) {
        this.maintainList = maintainList;
    }

    /**
     * One maintenance record (MaintainItem's keys); Serializable so it can travel in a Bundle.
     */
    public static class MaintainListBean implements Serializable {
        /**
         * A fixed serialVersionUID keeps already serialized records readable after compatible
         * changes such as adding a field. Without it the JVM derives the value from the class
         * shape, so any edit would make old streams fail with InvalidClassException. Change it
         * only when old data must be rejected.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Every field is a String or a boolean, and both are serializable; adding a field of a
         * type that is not Serializable would make writing a record throw
         * NotSerializableException.
         */
        private String maintainDate;
        /**
         * Mileage and both intervals are strings, so a value such as 15000 arrives as text, and
         * any arithmetic on it needs parsing by the caller.
         */
        private String maintainMileage;
        private String mileageInterval;
        private String timeInterval;
        /**
         * Accident, painting and others are free text, and each is null when never set.
         */
        private String accident;
        private String painting;
        private String others;
        /**
         * From here on each flag marks one maintenance item. A primitive boolean cannot be null,
         * so an item that was never set reads as false, the same as not done.
         */
        private boolean machineOil;
        private boolean machineOilFilter;
        private boolean transOil;
        private boolean afterDifferentialOil;
        private boolean frontDifferentialOil;
        private boolean airFilter;
        private boolean airConditioningFilter;
        private boolean correctBelt;
        private boolean wiperBlade;
        private boolean sparkPlug;
        private boolean outerBelt;
        private boolean balanceOil;
        private boolean brakeOil;
        private boolean steerOil;
        private boolean frontBrake;
        private boolean afterBrake;
        private boolean petrolFilter;

        public String getMaintainDate() {
            return maintainDate;
        }

        public void setMaintainDate(String maintainDate) {
            this.maintainDate = maintainDate;
        }

        public String getMaintainMileage() {
            return maintainMileage;
        }

        public void setMaintainMileage(String maintainMileage) {
            this.maintainMileage = maintainMileage;
        }

        public String getMileageInterval() {
            return mileageInterval;
        }

        public void setMileageInterval(String mileageInterval) {
            this.mileageInterval = mileageInterval;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getAccident() {
            return accident;
        }

        public void setAccident(String accident) {
            this.accident = accident;
        }

        public String getPainting() {
            return painting;
        }

        public void setPainting(String painting) {
            this.painting = painting;
        }

        public String getOthers() {
            return others;
        }

        public void setOthers(String others) {
            this.others = others;
        }

        /**
         * The boolean getters use the is prefix, the form bean tools expect for primitive
         * booleans.
         */
        public boolean isMachineOil() {
            return machineOil;
        }

        public void setMachineOil(boolean machineOil) {
            this.machineOil = machineOil;
        }

        public boolean isMachineOilFilter() {
            return machineOilFilter;
        }

        public void setMachineOilFilter(boolean machineOilFilter) {
            this.machineOilFilter = machineOilFilter;
        }

        public boolean isTransOil() {
            return transOil;
        }

        public void setTransOil(boolean transOil) {
            this.transOil = transOil;
        }

        public boolean isAfterDifferentialOil() {
            return afterDifferentialOil;
        }

        public void setAfterDifferentialOil(boolean afterDifferentialOil) {
            this.afterDifferentialOil = afterDifferentialOil;
        }

        public boolean isFrontDifferentialOil() {
            return frontDifferentialOil;
        }

        public void setFrontDifferentialOil(boolean frontDifferentialOil) {
            this.frontDifferentialOil = frontDifferentialOil;
        }

        public boolean isAirFilter() {
            return airFilter;
        }

        public void setAirFilter(boolean airFilter) {
            this.airFilter = airFilter;
        }

        public boolean isAirConditioningFilter() {
            return airConditioningFilter;
        }

        public void setAirConditioningFilter(boolean airConditioningFilter) {
            this.airConditioningFilter = airConditioningFilter;
        }

        public boolean isCorrectBelt() {
            return correctBelt;
        }

        public void setCorrectBelt(boolean correctBelt) {
            this.correctBelt = correctBelt;
        }

        public boolean isWiperBlade() {
            return wiperBlade;
        }

        public void setWiperBlade(boolean wiperBlade) {
            this.wiperBlade = wiperBlade;
        }

        public boolean isSparkPlug() {
            return sparkPlug;
        }

        public void setSparkPlug(boolean sparkPlug) {
            this.sparkPlug = sparkPlug;
        }

        public boolean isOuterBelt() {
            return outerBelt;
        }

        public void setOuterBelt(boolean outerBelt) {
            this.outerBelt = outerBelt;
        }

        public boolean isBalanceOil() {
            return balanceOil;
        }

        public void setBalanceOil(boolean balanceOil) {
            this.balanceOil = balanceOil;
        }

        public boolean isBrakeOil() {
            return brakeOil;
        }

        public void setBrakeOil(boolean brakeOil) {
            this.brakeOil = brakeOil;
        }

        public boolean isSteerOil() {
            return steerOil;
        }

        public void setSteerOil(boolean steerOil) {
            this.steerOil = steerOil;
        }

        public boolean isFrontBrake() {
            return frontBrake;
        }

        public void setFrontBrake(boolean frontBrake) {
            this.frontBrake = frontBrake;
        }

        public boolean isAfterBrake() {
            return afterBrake;
        }

        public void setAfterBrake(boolean afterBrake) {
            this.afterBrake = afterBrake;
        }

        public boolean isPetrolFilter() {
            return petrolFilter;
        }

        public void setPetrolFilter(boolean petrolFilter) {
            this.petrolFilter = petrolFilter;
        }
    }
}
