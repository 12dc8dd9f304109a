/*
 * Wraps the version check answer: status and msg come from BaseResponse, and one nested
 * VersionBean holds the details of a single version. The version field stays null until it is set.
 */
package com.lordavo.rccadmin.bean;

/**
 * GetVersion answer: the newest published app version.
 */
public class AppVersionRsp extends BaseResponse {

    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    /**
     * One published version; versionCode is compared with the installed one.
     */
    public static class VersionBean {
        /**
         * A plain int, so a caller can compare it with an installed version code by ordinary
         * integer comparison; it is 0 when never set.
         */
        private int versionCode;
        private String versionName;
        private String desc;
        private String url;
        /**
         * A long rather than an int, so sizes above 2147483647 fit; this class does not fix the
         * unit.
         */
        private long size;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }
}
