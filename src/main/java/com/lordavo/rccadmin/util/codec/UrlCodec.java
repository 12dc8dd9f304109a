/*
 * Form-encodes text in a named charset, turning an unknown charset name into an unchecked
 * IllegalArgumentException that carries the name.
 */
package com.lordavo.rccadmin.util.codec;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Form-encodes a text in the given character set.
 */
public class UrlCodec {

    public static String encode(String text, String charset) {
        try {
            return URLEncoder.encode(text, charset);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(charset, e);
        }
    }
}
