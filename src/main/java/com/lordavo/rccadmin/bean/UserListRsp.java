/*
 * Holds one page of users beside the inherited status and msg. Each UserListBean groups three
 * parts: a small UserBean, a CarInfoBean and a list of DeviceListBean. UserInfoRsp also uses the
 * car and device classes, so renaming or retyping their fields affects both answers. Nothing here
 * ties serialNumbers to the device list; the two are set separately.
 */
package com.lordavo.rccadmin.bean;

import java.util.List;

/**
 * GetUserList answer: one page of users with their car and devices.
 */
public class UserListRsp extends BaseResponse {

    /**
     * Null until set, so callers need a null check before iterating.
     */
    private List<UserListBean> userList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * One row: the user, the car and its devices.
     */
    public static class UserListBean {
        /**
         * Each part is set on its own, so any of the three may be null while the others are
         * filled.
         */
        private UserBean user;
        private CarInfoBean carInfo;
        private List<DeviceListBean> deviceList;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceListBean> deviceList) {
            this.deviceList = deviceList;
        }

        /**
         * The user: id and full name.
         */
        public static class UserBean {
            /**
             * Holds only id and fullName. The fuller user record is UserInfoRsp.UserBean, a
             * different class that begins with the same two fields.
             */
            private int id;
            private String fullName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }
        }

        /**
         * The user's car; serialNumbers joins the serial numbers of its devices with commas.
         */
        public static class CarInfoBean {
            /**
             * The car id, which defaults to 0; it is separate from the user id and from each
             * device id.
             */
            private int id;
            private String license;
            private String brandSeries;
            private String carColor;
            /**
             * A single string, not a list. For devices with serial numbers A1 and B2 it would read
             * A1,B2, and splitting on commas gives them back. Nothing here keeps it in step with
             * deviceList.
             */
            private String serialNumbers;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public String getBrandSeries() {
                return brandSeries;
            }

            public void setBrandSeries(String brandSeries) {
                this.brandSeries = brandSeries;
            }

            public String getCarColor() {
                return carColor;
            }

            public void setCarColor(String carColor) {
                this.carColor = carColor;
            }

            public String getSerialNumbers() {
                return serialNumbers;
            }

            public void setSerialNumbers(String serialNumbers) {
                this.serialNumbers = serialNumbers;
            }
        }

        /**
         * One tracking device fitted to the car.
         */
        public static class DeviceListBean {
            /**
             * The device id is an int that defaults to 0; serialNumber is the text that also
             * appears inside the car's serialNumbers.
             */
            private int id;
            private String serialNumber;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }
        }
    }
}
