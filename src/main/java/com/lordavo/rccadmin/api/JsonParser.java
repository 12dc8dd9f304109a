/*
 * Reads org.json values without throwing. Each getter wraps one library call and swallows any
 * exception, whether from a missing key, a wrong value type or a null container. In that case it
 * returns a fallback: null for strings, arrays and objects, 0 for numbers, false for booleans, or
 * the caller's default in the three-argument getInt. Callers therefore cannot tell a stored zero
 * or false from a missing value.
 */
package com.lordavo.rccadmin.api;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonParser {

	public static String getString(JSONObject json, String key) {
		String resString = null;
		
		try {
			resString = json.getString(key);
		} catch (Exception ignored) {
		}
		
		return resString;
	}
	
	public static float getFloat(JSONObject json, String key) {
		float res = 0;
		
		try {
			// Reads the value as a double and narrows it, so digits beyond float precision are
			// dropped.
			res = (float) json.getDouble(key);
		} catch (Exception ignored) {
		}
		
		return res;
	}
	
	public static double getDouble(JSONObject json, String key) {
		double res = 0;
		
		try {
			res = json.getDouble(key);
		} catch (Exception ignored) {
		}
		
		return res;
	}
	
	public static int getInt(JSONObject json, String key) {
		int res = 0;
		
		try {
			res = json.getInt(key);
		} catch (Exception ignored) {
		}
		
		return res;
	}
	
	public static long getLong(JSONObject json, String key) {
		long res = 0;
		
		try {
			res = json.getLong(key);
		} catch (Exception ignored) {
		}
		
		return res;
	}
	
	/**
	 * Tries the numeric read first and falls back to Integer.valueOf on the string form. If both
	 * fail, defVal is kept. For example, with defVal 5 and a value of "abc", the result is 5. A
	 * missing key makes getString return null, Integer.valueOf then throws, and the result is
	 * again defVal.
	 */
	public static int getInt(JSONObject json, String key, int defVal) {
		int res = defVal;
		
		try {
			res = json.getInt(key);
		} catch (Exception e) {
			try {
				String string = getString(json, key);
				res = Integer.valueOf(string);
			} catch (Exception ee) {}
		}
		
		return res;
	}
	
	public static boolean getBoolean(JSONObject json, String key) {
		boolean res = false;
		
		try {
			res = json.getBoolean(key);
		} catch (Exception ignored) {
		}
		
		return res;
	}
	
	public static JSONArray getJSONArray(JSONObject json, String key) {
		JSONArray array = null;
		
		try {
			array = json.getJSONArray(key);
		} catch (Exception ignored) {}
		
		return array;
	}
	
	public static JSONObject getJSONObject(JSONObject json, String key) {
		JSONObject object = null;
		
		try {
			// Casts the raw value instead of calling getJSONObject, so an array, string or JSON
			// null under the key raises ClassCastException, which is caught and gives null.
			object = (JSONObject) json.get(key);
		} catch (Exception ignored) {}
		
		return object;
	}
	
	public static JSONObject getJSONObject(JSONArray array, int position) {
		JSONObject object = null;
		
		try {
			object = array.getJSONObject(position);
		} catch (Exception ignored) {}
		
		return object;
	}
}
