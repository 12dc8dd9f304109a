package com.lordavo.version;

/**
 * The newest app version the old admin API offers, and where to fetch it.
 */
public class UpdataInfo {
    /**
     * Held as text; VersionUpdate parses it and drops the offer when it isn't a whole number.
     */
    private String versionCode;
    private String versionUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }
}
