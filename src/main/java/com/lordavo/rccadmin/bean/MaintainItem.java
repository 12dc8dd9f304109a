/*
 * Records one maintenance entry for a car as nine text fields plus seventeen boolean flags named
 * after parts and fluids. Mileage, date and intervals arrive as strings, so any arithmetic on them
 * needs parsing first, and non-numeric text is accepted here. Flags default to false, so a new
 * item reports nothing marked until setters set each one. Nothing in the class derives one field
 * from another.
 */
package com.lordavo.rccadmin.bean;

public class MaintainItem {

    /**
     * A string id tying the entry to a car, with no format or null check, so a missing id is
     * stored as given.
     */
    private String carInfoId;
    /**
     * Accident, painting and others are free text rather than flags, so they can carry detail.
     * Null means the field was never set.
     */
    private String accident; //事故
    private String painting; //喷漆维修
    private String others; // 其他
    /**
     * Mileage and both intervals are String, not numbers. Adding maintainMileage to
     * mileageInterval, for example 12000 plus 5000 to get 17000, needs parsing first, because
     * string + concatenates "12000" and "5000" into "120005000".
     */
    private String maintainMileage;
    /**
     * Date kept as text with no format check.
     */
    private String maintainDate;
    private String mileageInterval;
    private String timeInterval;
    /**
     * Message text is stored as given. This class never builds it from the other fields.
     */
    private String pushContent;
    /**
     * Each flag is independent: setting machineOil does not set machineOilFilter, so related parts
     * must each be marked.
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

    /**
     * Getters and setters appear in alphabetical order by property rather than field order, with
     * String and boolean accessors mixed together.
     */
    public String getAccident() {
        return accident;
    }

    public String getCarInfoId() {
        return carInfoId;
    }

    public String getMaintainDate() {
        return maintainDate;
    }

    public String getMaintainMileage() {
        return maintainMileage;
    }

    public String getMileageInterval() {
        return mileageInterval;
    }

    public String getOthers() {
        return others;
    }

    public String getPainting() {
        return painting;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    /**
     * Booleans use the is prefix, so under JavaBean naming the property is afterBrake, not
     * isAfterBrake.
     */
    public boolean isAfterBrake() {
        return afterBrake;
    }

    public boolean isAfterDifferentialOil() {
        return afterDifferentialOil;
    }

    public boolean isAirConditioningFilter() {
        return airConditioningFilter;
    }

    public boolean isAirFilter() {
        return airFilter;
    }

    public boolean isBalanceOil() {
        return balanceOil;
    }

    public boolean isBrakeOil() {
        return brakeOil;
    }

    public boolean isCorrectBelt() {
        return correctBelt;
    }

    public boolean isFrontBrake() {
        return frontBrake;
    }

    public boolean isFrontDifferentialOil() {
        return frontDifferentialOil;
    }

    public boolean isMachineOil() {
        return machineOil;
    }

    public boolean isMachineOilFilter() {
        return machineOilFilter;
    }

    public boolean isOuterBelt() {
        return outerBelt;
    }

    public boolean isPetrolFilter() {
        return petrolFilter;
    }

    public boolean isSparkPlug() {
        return sparkPlug;
    }

    public boolean isSteerOil() {
        return steerOil;
    }

    public boolean isTransOil() {
        return transOil;
    }

    public boolean isWiperBlade() {
        return wiperBlade;
    }

    /**
     * Setters assign directly with no validation, trimming or null check, so blank text passes
     * through unchanged.
     */
    public void setAccident(String accident) {
        this.accident = accident;
    }

    public void setAfterBrake(boolean afterBrake) {
        this.afterBrake = afterBrake;
    }

    public void setAfterDifferentialOil(boolean afterDifferentialOil) {
        this.afterDifferentialOil = afterDifferentialOil;
    }

    public void setAirConditioningFilter(boolean airConditioningFilter) {
        this.airConditioningFilter = airConditioningFilter;
    }

    public void setAirFilter(boolean airFilter) {
        this.airFilter = airFilter;
    }

    public void setBalanceOil(boolean balanceOil) {
        this.balanceOil = balanceOil;
    }

    public void setBrakeOil(boolean brakeOil) {
        this.brakeOil = brakeOil;
    }

    public void setCarInfoId(String carInfoId) {
        this.carInfoId = carInfoId;
    }

    public void setCorrectBelt(boolean correctBelt) {
        this.correctBelt = correctBelt;
    }

    public void setFrontBrake(boolean frontBrake) {
        this.frontBrake = frontBrake;
    }

    public void setFrontDifferentialOil(boolean frontDifferentialOil) {
        this.frontDifferentialOil = frontDifferentialOil;
    }

    public void setMachineOil(boolean machineOil) {
        this.machineOil = machineOil;
    }

    public void setMachineOilFilter(boolean machineOilFilter) {
        this.machineOilFilter = machineOilFilter;
    }

    public void setMaintainDate(String maintainDate) {
        this.maintainDate = maintainDate;
    }

    /**
     * Takes any String, so a non-numeric mileage such as "abc" is accepted here and fails only
     * when some caller tries to parse it.
     */
    public void setMaintainMileage(String maintainMileage) {
        this.maintainMileage = maintainMileage;
    }

    public void setMileageInterval(String mileageInterval) {
        this.mileageInterval = mileageInterval;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setOuterBelt(boolean outerBelt) {
        this.outerBelt = outerBelt;
    }

    public void setPainting(String painting) {
        this.painting = painting;
    }

    public void setPetrolFilter(boolean petrolFilter) {
        this.petrolFilter = petrolFilter;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setSparkPlug(boolean sparkPlug) {
        this.sparkPlug = sparkPlug;
    }

    public void setSteerOil(boolean steerOil) {
        this.steerOil = steerOil;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setTransOil(boolean transOil) {
        this.transOil = transOil;
    }

    public void setWiperBlade(boolean wiperBlade) {
        this.wiperBlade = wiperBlade;
    }
}
