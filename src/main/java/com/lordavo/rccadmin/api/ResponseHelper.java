/*
 * Reads a response's integer "status" field, giving 0 when it is absent or unreadable.
 */
package com.lordavo.rccadmin.api;

import org.json.JSONObject;

public class ResponseHelper {
    public static int getStatus(JSONObject josnObject) {

        return JsonUtils.safeGetInt(josnObject, "status");
    }
}
