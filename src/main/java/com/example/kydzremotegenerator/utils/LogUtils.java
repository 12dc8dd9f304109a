package com.example.kydzremotegenerator.utils;

import android.util.Log;

/**
 * Logging for the generator SDK; messages without a tag go under "KeyGenerator".
 */
public class LogUtils {
    private static final String TAG = "KeyGenerator";

    /**
     * Tagged messages go under the given tag, not under KeyGenerator.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
