/*
 * Holds a device's list of track points beside the inherited status and msg. Each GpsListBean
 * stores the time as a string, and position, speed and direction as doubles, with no conversion or
 * validation in this class.
 */
package com.lordavo.rccadmin.bean;

import java.util.List;

/**
 * GetDeviceGpsList answer: a device's track points in time order.
 */
public class DeviceGpsListRsp extends BaseResponse {

    /**
     * Null until set, so callers that loop over it need a null check first.
     */
    private List<GpsListBean> gpsList;

    public List<GpsListBean> getGpsList() {
        return gpsList;
    }

    public void setGpsList(List<GpsListBean> gpsList) {
        this.gpsList = gpsList;
    }

    /**
     * One track point.
     */
    public static class GpsListBean {
        private String createDate;
        /**
         * lat and lon default to 0.0 when never set, which is itself a valid coordinate, so a
         * missing point cannot be told apart from one at 0.0 here.
         */
        private double lat;
        private double lon;
        private double speed;
        private double direction;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public double getDirection() {
            return direction;
        }

        public void setDirection(double direction) {
            this.direction = direction;
        }
    }
}
