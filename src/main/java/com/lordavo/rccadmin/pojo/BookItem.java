/*
 * Holds one booking as plain mutable fields: an int id and five strings for device, name, phone,
 * content and booking time, all stored exactly as set with no parsing or validation.
 */
package com.lordavo.rccadmin.pojo;

/**
 * One booking of the old bookings list. Filled by ApiServiceImpl.
 */
public class BookItem {
    private int id;
    /**
     * deviceId is a String, unlike the int id, so values with leading zeros or letters survive.
     */
    private String deviceId;
    private String fullName;
    private String phone;
    private String content;
    private String bookAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBookAt() {
        return bookAt;
    }

    public void setBookAt(String bookAt) {
        this.bookAt = bookAt;
    }
}
