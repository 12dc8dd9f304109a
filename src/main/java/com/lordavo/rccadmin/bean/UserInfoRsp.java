/*
 * Holds one user's full record beside the inherited status and msg. The user part is its own
 * UserBean with contact and personal fields, while the car and device types are the nested classes
 * of UserListRsp, so a change to those classes changes this answer too. The three fields are
 * independent, and each stays null until set.
 */
package com.lordavo.rccadmin.bean;

import java.util.List;

/**
 * GetUserInfo answer: one user with the car and devices, the same parts as a GetUserList row.
 */
public class UserInfoRsp extends BaseResponse {

    private UserBean user;
    /**
     * Shares the car type of UserListRsp, so code that renders a list row's car can take this
     * value unchanged.
     */
    private UserListRsp.UserListBean.CarInfoBean carInfo;
    private List<UserListRsp.UserListBean.DeviceListBean> deviceList;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public UserListRsp.UserListBean.CarInfoBean getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(UserListRsp.UserListBean.CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

    public List<UserListRsp.UserListBean.DeviceListBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<UserListRsp.UserListBean.DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * The user's own details.
     */
    public static class UserBean {
        /**
         * Defaults to 0 when never set. The other fields are strings kept as given, with no format
         * check on phone, email or dates.
         */
        private int id;
        private String fullName;
        private String phone;
        /**
         * Gender is a free string, and no set of allowed values is enforced here.
         */
        private String gender;
        private String birthdate;
        private String email;
        private String createDate;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
