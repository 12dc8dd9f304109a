/*
 * Wraps a device's location data in a response. DeviceGpsRsp extends BaseResponse and holds one
 * DeviceGpsBean with three groups of position fields: a first location, a last base-station fix
 * and a last track point, each with its own time text. Values move only through plain setters and
 * getters, with no conversion or validation.
 */
package com.lordavo.rccadmin.bean;

public class DeviceGpsRsp extends BaseResponse {

    /**
     * Null until setDeviceGps runs. The bean is kept by reference, so edits made to it afterwards
     * are visible through getDeviceGps.
     */
    private DeviceGpsBean deviceGps;

    public DeviceGpsBean getDeviceGps() {
        return deviceGps;
    }

    public void setDeviceGps(DeviceGpsBean deviceGps) {
        this.deviceGps = deviceGps;
    }

    public static class DeviceGpsBean {
        /**
         * Dates are kept as String with no parsing here. Their format is whatever the caller puts
         * in, so comparing or ordering them means parsing them elsewhere first.
         */
        private String firstLocationDate;
        /**
         * Latitude and longitude are unchecked doubles. An unset pair reads 0.0, 0.0, the same as
         * a real point at that coordinate, so 0.0 alone does not prove that a location was
         * received.
         */
        private double firstLocationLat;
        private double firstLocationLon;
        /**
         * Both range fields are int while the coordinates are double, and nothing checks any
         * relation between a range and its coordinates. A fractional range must be converted by
         * the caller, and a cast drops the fraction, so (int) 150.7 stores 150.
         */
        private int firstLocationRange;
        private String lastBaseStationDate;
        private double lastBaseStationLat;
        private double lastBaseStationLon;
        private int lastBaseStationRange;
        private String lastTrackDate;
        /**
         * Direction and speed have no bounds or wrap-around, so a direction of 370.0 or a negative
         * speed is stored unchanged.
         */
        private double lastTrackDirection;
        private double lastTrackLat;
        private double lastTrackLon;
        private double lastTrackSpeed;

        public String getFirstLocationDate() {
            return firstLocationDate;
        }

        public double getFirstLocationLat() {
            return firstLocationLat;
        }

        public double getFirstLocationLon() {
            return firstLocationLon;
        }

        public int getFirstLocationRange() {
            return firstLocationRange;
        }

        public String getLastBaseStationDate() {
            return lastBaseStationDate;
        }

        public double getLastBaseStationLat() {
            return lastBaseStationLat;
        }

        public double getLastBaseStationLon() {
            return lastBaseStationLon;
        }

        public int getLastBaseStationRange() {
            return lastBaseStationRange;
        }

        public String getLastTrackDate() {
            return lastTrackDate;
        }

        public double getLastTrackDirection() {
            return lastTrackDirection;
        }

        public double getLastTrackLat() {
            return lastTrackLat;
        }

        public double getLastTrackLon() {
            return lastTrackLon;
        }

        public double getLastTrackSpeed() {
            return lastTrackSpeed;
        }

        public void setFirstLocationDate(String firstLocationDate) {
            this.firstLocationDate = firstLocationDate;
        }

        public void setFirstLocationLat(double firstLocationLat) {
            this.firstLocationLat = firstLocationLat;
        }

        public void setFirstLocationLon(double firstLocationLon) {
            this.firstLocationLon = firstLocationLon;
        }

        public void setFirstLocationRange(int firstLocationRange) {
            this.firstLocationRange = firstLocationRange;
        }

        public void setLastBaseStationDate(String lastBaseStationDate) {
            this.lastBaseStationDate = lastBaseStationDate;
        }

        public void setLastBaseStationLat(double lastBaseStationLat) {
            this.lastBaseStationLat = lastBaseStationLat;
        }

        public void setLastBaseStationLon(double lastBaseStationLon) {
            this.lastBaseStationLon = lastBaseStationLon;
        }

        public void setLastBaseStationRange(int lastBaseStationRange) {
            this.lastBaseStationRange = lastBaseStationRange;
        }

        public void setLastTrackDate(String lastTrackDate) {
            this.lastTrackDate = lastTrackDate;
        }

        public void setLastTrackDirection(double lastTrackDirection) {
            this.lastTrackDirection = lastTrackDirection;
        }

        public void setLastTrackLat(double lastTrackLat) {
            this.lastTrackLat = lastTrackLat;
        }

        public void setLastTrackLon(double lastTrackLon) {
            this.lastTrackLon = lastTrackLon;
        }

        public void setLastTrackSpeed(double lastTrackSpeed) {
            this.lastTrackSpeed = lastTrackSpeed;
        }
    }
}
