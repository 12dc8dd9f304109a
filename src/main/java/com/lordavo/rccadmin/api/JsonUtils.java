/*
 * Reads single typed values from a JSONObject without throwing. Any exception, including a null
 * object, a missing key or a value of the wrong type, yields false, 0 or null.
 */
package com.lordavo.rccadmin.api;

import org.json.JSONObject;

public class JsonUtils {
    public static boolean safeGetBoolean(JSONObject obj, String key) {
        try {
            return obj.getBoolean(key);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A stored 0 and a failed read both return 0, so callers cannot tell them apart.
     */
    public static int safeGetInt(JSONObject obj, String key) {
        try {
            return obj.getInt(key);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String safeGetString(JSONObject obj, String key) {
        try {
            return obj.getString(key);
        } catch (Exception e) {
            return null;
        }
    }
}
