/*
 * Holds one car user's record as fourteen String fields with snake_case names, each with a getter
 * and setter built from the same name, such as getDevice_id. Because every field is a string,
 * numbers such as cur_mileage or car_output and dates such as license_at stay text, and any
 * arithmetic or date handling needs parsing by the caller.
 */
package com.lordavo.rccadmin.pojo;

/**
 * A car user's record as the old UserInfo endpoint gives it. Filled by ApiServiceImpl.
 */
public class CarUserInfo {
    /**
     * Renaming a field to camelCase would also change its accessor names, so callers of
     * getDevice_id and the other accessors would have to change with it.
     */
    private String device_id;
    private String full_name;
    private String phone;
    private String birthdate;
    private String gender;
    private String brand_series;
    private String car_body_num;
    private String motor_num;
    private String license;
    private String car_output;
    private String license_at;
    private String setup_by;
    /**
     * Kept as text, so a reading such as 12345 has to be parsed before comparing: in string order,
     * 9000 sorts after 12345.
     */
    private String cur_mileage;
    /**
     * One string; whether it holds a single code or several is not fixed here.
     */
    private String error_code;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBrand_series() {
        return brand_series;
    }

    public void setBrand_series(String brand_series) {
        this.brand_series = brand_series;
    }

    public String getCar_body_num() {
        return car_body_num;
    }

    public void setCar_body_num(String car_body_num) {
        this.car_body_num = car_body_num;
    }

    public String getMotor_num() {
        return motor_num;
    }

    public void setMotor_num(String motor_num) {
        this.motor_num = motor_num;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getCar_output() {
        return car_output;
    }

    public void setCar_output(String car_output) {
        this.car_output = car_output;
    }

    public String getLicense_at() {
        return license_at;
    }

    public void setLicense_at(String license_at) {
        this.license_at = license_at;
    }

    public String getSetup_by() {
        return setup_by;
    }

    public void setSetup_by(String setup_by) {
        this.setup_by = setup_by;
    }

    public String getCur_mileage() {
        return cur_mileage;
    }

    public void setCur_mileage(String cur_mileage) {
        this.cur_mileage = cur_mileage;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }
}
