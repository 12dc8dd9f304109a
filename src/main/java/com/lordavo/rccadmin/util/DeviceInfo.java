package com.lordavo.rccadmin.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.UUID;

/**
 * Facts about this phone and this app that the server is told at login.
 */
public class DeviceInfo {

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceType() {
        // Returns the same value as getModel.
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** The screen resolution, width x height in pixels. */
    public static String getDeviceName(Context context) {
        // For example, 1080 by 2340 pixels gives "1080x2340".
        DisplayMetrics metrics = getDisplayMetrics(context);
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** The app's version name. */
    public static String getDeviceVersion(Context context) {
        return getVersionName(context);
    }

    /** A random id made on first use and kept, so the server sees one id per install. */
    public static String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        // This is null only before the first store; the id then stays until the app's data is
        // cleared.
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply updates the in-memory preferences at once, so later calls see this id before
            // it reaches disk.
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Returns 0 when the package info can't be read, so any positive offered version then
        // counts as newer.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks only for the basic package fields, which include the version code and
            // name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
