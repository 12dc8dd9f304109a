/*
 * Holds an ioPosition string, a keyCode string and an int iconResId through plain accessors.
 */
package com.lordavo.keyGenerator.entity;

public class RemoteKeyInfo {
    /**
     * The fields are package-private, so code in the same package can bypass the setters.
     */
    String ioPosition;
    String keyCode;
    int iconResId;

    public int getIconResId() {
        return iconResId;
    }

    public String getIoPosition() {
        return ioPosition;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setIoPosition(String ioPosition) {
        this.ioPosition = ioPosition;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }
}
