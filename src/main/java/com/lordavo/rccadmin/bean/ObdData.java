package com.lordavo.rccadmin.bean;

/**
 * One row of the OBD data screen: reading name, its value as text and the normal range.
 */
public class ObdData {

    private String name;
    /**
     * Value and range are display text. Nothing here compares the value against the range.
     */
    private String value;
    private String range;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
