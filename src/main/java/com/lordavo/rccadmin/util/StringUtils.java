/*
 * String helpers for emptiness checks and for encoding text to bytes with a fallback charset.
 */
package com.lordavo.rccadmin.util;

public class StringUtils {

    /**
     * Characters of the word null, shared as a public static array.
     */
    public static final char[] nullChars = "null".toCharArray();

    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    public static final boolean isNotEmpty(String input) {
        // Non-empty means non-null with at least one char, so whitespace-only strings count as
        // non-empty.
        return input != null && input.length() > 0;
    }

    public static final byte[] toBytes(String input, String charSet) {
        byte[] res = null;
        // Null input yields null and empty input a new zero-length array before any charset is
        // looked at.
        if (input == null) {
            return null;
        } else if (input.length() == 0) {
            return new byte[0];
        }

        // A null charset and an unknown charset name both fall back to the platform default
        // encoding.
        if (charSet == null) res = input.getBytes();
        else {
            try {
                res = input.getBytes(charSet);
            } catch (Exception e) {
                res = input.getBytes();
            }
        }
        return res;
    }
}
