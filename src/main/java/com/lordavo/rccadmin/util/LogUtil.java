package com.lordavo.rccadmin.util;

import android.util.Log;

/**
 * Log helpers with a tag; the long names are the same levels as the short ones.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * info, debug and error forward to i, d and e. log also writes at debug level.
     */
    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }
}
