package com.lordavo.rccadmin.util.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of the text's UTF-8 bytes, as the server expects the password fields.
 */
public class StringEncoder {

    public static String encode(String text) {
        // NO_WRAP keeps the result on one line, with no line breaks or trailing newline.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
