package com.lordavo.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a text in a given charset; the old admin login sends it hex-encoded as the
 * password.
 */
public class MD5 {

    public static byte[] encrypt(String text, String charset) {
        try {
            // The charset decides which bytes are hashed, so the same text gives different digests
            // in different charsets. A bad charset name is rethrown unchecked.
            return MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
