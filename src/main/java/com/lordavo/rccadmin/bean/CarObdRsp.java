/*
 * Carries one vehicle diagnostic snapshot as a response. CarObdRsp extends BaseResponse and adds a
 * single nested CarObdBean holding twenty-one readings. Nothing here computes or checks a value:
 * each setter stores its argument as given and each getter hands it back. The bean is held by
 * reference, so it can be filled before or after setCarObd attaches it. Fields that are never set
 * keep Java's defaults of 0, 0.0 or null, which read the same as a real zero reading.
 */
package com.lordavo.rccadmin.bean;

public class CarObdRsp extends BaseResponse {

    /**
     * Null until setCarObd is called, so readers of getCarObd must allow for null before reaching
     * any reading.
     */
    private CarObdBean carObd;

    public CarObdBean getCarObd() {
        return carObd;
    }

    /**
     * Stores the reference as passed, with no copy and no null check, so later setter calls on the
     * same CarObdBean still show through getCarObd.
     */
    public void setCarObd(CarObdBean carObd) {
        this.carObd = carObd;
    }

    /**
     * Static nested class, so it needs no CarObdRsp instance and can be built and filled on its
     * own.
     */
    public static class CarObdBean {
        private double airTemperature;
        private double airTraffic;
        private double atmosphericPressure;
        private double averageOil;
        private double batteryVoltage;
        private double burnsInput;
        private double controlModelVoltage;
        /**
         * An int rather than a double, like engineRevs and lightErrorMileage. A caller holding a
         * fractional value must convert it, and a plain cast drops the fraction, so (int) 1234.9
         * stores 1234.
         */
        private int curMileage;
        private double engineLoad;
        private int engineRevs;
        private double engineWaterTemperature;
        /**
         * The only reference-typed reading: it stays null when never set, unlike the numeric
         * fields, which read 0 or 0.0. Since String is immutable, the stored text cannot change
         * behind this bean.
         */
        private String errorCode;
        private double fireAngle;
        private double horsePower;
        private double intakeManifoldPressure;
        private int lightErrorMileage;
        private double longRevision;
        private double momentOil;
        private double shortRevision;
        private double speed;
        private double throttleValveLocation;

        /**
         * Getters return stored values with no bounds or unit check, and no range is enforced
         * anywhere in this class, so negative or out-of-range values pass through exactly as set.
         */
        public double getAirTemperature() {
            return airTemperature;
        }

        public double getAirTraffic() {
            return airTraffic;
        }

        public double getAtmosphericPressure() {
            return atmosphericPressure;
        }

        public double getAverageOil() {
            return averageOil;
        }

        public double getBatteryVoltage() {
            return batteryVoltage;
        }

        public double getBurnsInput() {
            return burnsInput;
        }

        public double getControlModelVoltage() {
            return controlModelVoltage;
        }

        public int getCurMileage() {
            return curMileage;
        }

        public double getEngineLoad() {
            return engineLoad;
        }

        public int getEngineRevs() {
            return engineRevs;
        }

        public double getEngineWaterTemperature() {
            return engineWaterTemperature;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public double getFireAngle() {
            return fireAngle;
        }

        public double getHorsePower() {
            return horsePower;
        }

        public double getIntakeManifoldPressure() {
            return intakeManifoldPressure;
        }

        public int getLightErrorMileage() {
            return lightErrorMileage;
        }

        public double getLongRevision() {
            return longRevision;
        }

        public double getMomentOil() {
            return momentOil;
        }

        public double getShortRevision() {
            return shortRevision;
        }

        public double getSpeed() {
            return speed;
        }

        public double getThrottleValveLocation() {
            return throttleValveLocation;
        }

        /**
         * Setters are plain assignments in alphabetical order of field name, matching the getters.
         * The get and set prefixes on the capitalised field name follow JavaBean naming, so adding
         * a reading means adding a field plus both accessors named the same way.
         */
        public void setAirTemperature(double airTemperature) {
            this.airTemperature = airTemperature;
        }

        public void setAirTraffic(double airTraffic) {
            this.airTraffic = airTraffic;
        }

        public void setAtmosphericPressure(double atmosphericPressure) {
            this.atmosphericPressure = atmosphericPressure;
        }

        public void setAverageOil(double averageOil) {
            this.averageOil = averageOil;
        }

        public void setBatteryVoltage(double batteryVoltage) {
            this.batteryVoltage = batteryVoltage;
        }

        public void setBurnsInput(double burnsInput) {
            this.burnsInput = burnsInput;
        }

        public void setControlModelVoltage(double controlModelVoltage) {
            this.controlModelVoltage = controlModelVoltage;
        }

        public void setCurMileage(int curMileage) {
            this.curMileage = curMileage;
        }

        public void setEngineLoad(double engineLoad) {
            this.engineLoad = engineLoad;
        }

        public void setEngineRevs(int engineRevs) {
            this.engineRevs = engineRevs;
        }

        public void setEngineWaterTemperature(double engineWaterTemperature) {
            this.engineWaterTemperature = engineWaterTemperature;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setFireAngle(double fireAngle) {
            this.fireAngle = fireAngle;
        }

        public void setHorsePower(double horsePower) {
            this.horsePower = horsePower;
        }

        public void setIntakeManifoldPressure(double intakeManifoldPressure) {
            this.intakeManifoldPressure = intakeManifoldPressure;
        }

        public void setLightErrorMileage(int lightErrorMileage) {
            this.lightErrorMileage = lightErrorMileage;
        }

        public void setLongRevision(double longRevision) {
            this.longRevision = longRevision;
        }

        public void setMomentOil(double momentOil) {
            this.momentOil = momentOil;
        }

        public void setShortRevision(double shortRevision) {
            this.shortRevision = shortRevision;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setThrottleValveLocation(double throttleValveLocation) {
            this.throttleValveLocation = throttleValveLocation;
        }
    }
}
