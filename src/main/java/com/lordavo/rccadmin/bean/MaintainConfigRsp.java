/*
 * Returns a device's maintenance setting in a response through one nested DeviceConfigBean, which
 * holds a status code and a from date and a to date, stored and read back unchanged.
 */
package com.lordavo.rccadmin.bean;

public class MaintainConfigRsp extends BaseResponse {

    private DeviceConfigBean deviceConfig;

    public DeviceConfigBean getDeviceConfig() {
        return deviceConfig;
    }

    public void setDeviceConfig(DeviceConfigBean deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    public static class DeviceConfigBean {
        /**
         * Both dates are unparsed strings, and nothing checks that the from date comes before the
         * to date.
         */
        private String maintainFromDate;
        /**
         * A bare int with no named constants here, so its meaning rests with the code that sets
         * it. It reads 0 when unset.
         */
        private int maintainStatus;
        private String maintainToDate;

        public String getMaintainFromDate() {
            return maintainFromDate;
        }

        public int getMaintainStatus() {
            return maintainStatus;
        }

        public String getMaintainToDate() {
            return maintainToDate;
        }

        public void setMaintainFromDate(String maintainFromDate) {
            this.maintainFromDate = maintainFromDate;
        }

        public void setMaintainStatus(int maintainStatus) {
            this.maintainStatus = maintainStatus;
        }

        public void setMaintainToDate(String maintainToDate) {
            this.maintainToDate = maintainToDate;
        }
    }
}
