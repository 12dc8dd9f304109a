package com.lordavo.rccadmin.bean;

/**
 * One choice of a search filter popup: keyName is sent to the server, keyValue is shown.
 */
public class SearchCondition {

    /**
     * This key is what the server receives, so it must match what the server expects no matter how
     * keyValue is worded.
     */
    private String keyName;
    private String keyValue;

    /**
     * Leaves both fields null until the setters are called.
     */
    public SearchCondition() {
    }

    public SearchCondition(String keyName, String keyValue) {
        this.keyName = keyName;
        this.keyValue = keyValue;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
