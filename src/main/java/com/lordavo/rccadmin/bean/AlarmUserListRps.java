package com.lordavo.rccadmin.bean;

import com.google.gson.annotations.SerializedName;
import com.lordavo.rccadmin.bean.UserListRsp.UserListBean.CarInfoBean;
import com.lordavo.rccadmin.bean.UserListRsp.UserListBean.UserBean;

import java.util.List;

/**
 * Answer of the alarm and reminder user lists (SOS, impact, rollover, booking, OBD, maintain, insurance, inspection).
 */
public class AlarmUserListRps extends BaseResponse {

    /**
     * Gson leaves this null, not empty, when the answer has no userList key.
     */
    private List<UserListBean> userList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * One row: user and car (the user list's types) plus the part for this list's kind (only that one is set).
     */
    public static class UserListBean {
        private UserBean user;
        private CarInfoBean carInfo;
        private SosBean sos;
        private ImpactBean impact;
        private RolloverBean rollover;
        private BookBean book;
        private CarObdBean carObd;
        private MaintainBean maintain;
        private AutoInsuranceBean autoInsurance;
        private YearlyInspectionBean yearlyInspection;
        private String address;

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

        public SosBean getSos() {
            return sos;
        }

        public void setSos(SosBean sos) {
            this.sos = sos;
        }

        public ImpactBean getImpact() {
            return impact;
        }

        public void setImpact(ImpactBean impact) {
            this.impact = impact;
        }

        public RolloverBean getRollover() {
            return rollover;
        }

        public void setRollover(RolloverBean rollover) {
            this.rollover = rollover;
        }

        public BookBean getBook() {
            return book;
        }

        public void setBook(BookBean book) {
            this.book = book;
        }

        public CarObdBean getCarObd() {
            return carObd;
        }

        public void setCarObd(CarObdBean carObd) {
            this.carObd = carObd;
        }

        public MaintainBean getMaintain() {
            return maintain;
        }

        public void setMaintain(MaintainBean maintain) {
            this.maintain = maintain;
        }

        public AutoInsuranceBean getAutoInsurance() {
            return autoInsurance;
        }

        public void setAutoInsurance(AutoInsuranceBean autoInsurance) {
            this.autoInsurance = autoInsurance;
        }

        public YearlyInspectionBean getYearlyInspection() {
            return yearlyInspection;
        }

        public void setYearlyInspection(YearlyInspectionBean yearlyInspection) {
            this.yearlyInspection = yearlyInspection;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * An SOS alarm; statusX is the JSON key "status" (1 = handled).
         */
        public static class SosBean {
            /**
             * An int or double key missing from the JSON leaves 0, so a missing status reads as
             * not handled.
             */
            private int id;
            private String createDate;
            private double lat;
            private double lon;
            /**
             * Gson reads the JSON key "status" into statusX; ImpactBean and RolloverBean inherit
             * the field with its annotation, so their JSON uses "status" too.
             */
            @SerializedName("status")
            private int statusX;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }
        }

        /**
         * An impact alarm, same keys as SosBean.
         */
        public static class ImpactBean extends SosBean {
        }

        /**
         * A rollover alarm, same keys as SosBean.
         */
        public static class RolloverBean extends SosBean {
        }

        /**
         * A booking; statusX is the JSON key "status" (3 = done).
         */
        public static class BookBean {
            private int id;
            private String content;
            private String createDate;
            /**
             * Same JSON key as in SosBean but with its own codes (3 = done), so a status from one
             * kind must not be read with the other's meaning.
             */
            @SerializedName("status")
            private int statusX;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }
        }

        /**
         * The OBD fault of a device.
         */
        public static class CarObdBean {
            private int deviceId;
            /**
             * Kept as the text the server sends, not split into codes.
             */
            private String errorCode;

            public int getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(int deviceId) {
                this.deviceId = deviceId;
            }

            public String getErrorCode() {
                return errorCode;
            }

            public void setErrorCode(String errorCode) {
                this.errorCode = errorCode;
            }
        }

        /**
         * Maintenance due state by time and by mileage (0 fine, 1 due soon, 2 overdue).
         */
        public static class MaintainBean {
            /**
             * A key missing from the JSON leaves 0, which reads as fine.
             */
            private int mileageStatus;
            private int timeStatus;

            public int getMileageStatus() {
                return mileageStatus;
            }

            public void setMileageStatus(int mileageStatus) {
                this.mileageStatus = mileageStatus;
            }

            public int getTimeStatus() {
                return timeStatus;
            }

            public void setTimeStatus(int timeStatus) {
                this.timeStatus = timeStatus;
            }
        }

        /**
         * Insurance due state (0 fine, 1 due soon, 2 expired).
         */
        public static class AutoInsuranceBean {
            /**
             * A key missing from the JSON leaves 0, which reads as fine rather than unknown.
             */
            private int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Yearly inspection due state (0 fine, 1 due soon, 2 overdue).
         */
        public static class YearlyInspectionBean {
            /**
             * A key missing from the JSON leaves 0, which reads as fine rather than unknown.
             */
            private int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
