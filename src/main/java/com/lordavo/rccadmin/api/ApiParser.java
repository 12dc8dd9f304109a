/*
 * Reads a response's integer "status" field, giving 0 when absent or unreadable.
 */
package com.lordavo.rccadmin.api;

import org.json.JSONObject;

public class ApiParser {

	public static int parseStatus(JSONObject json) {
		return JsonParser.getInt(json, "status");
	}
	
}
