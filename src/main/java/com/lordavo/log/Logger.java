package com.lordavo.log;

import android.util.Log;

/**
 * A logger named after a class, writing to the Android log.
 */
public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLog(Class<?> clazz) {
        // The tag is the simple class name, e.g. "BaseActivity" for BaseActivity.class.
        return new Logger(clazz.getSimpleName());
    }

    public void e(String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
