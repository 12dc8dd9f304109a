package com.lordavo.rccadmin.io;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects a response body; toString gives it back as UTF-8 text.
 */
public class ResponseBuffer extends ByteArrayOutputStream {

    /**
     * Synchronized like the parent's writes, so buf and count are read as one consistent pair.
     */
    @Override
    public synchronized String toString() {
        // Always decodes as UTF-8, whatever the device default is. Malformed bytes become
        // replacement characters instead of throwing.
        return new String(buf, 0, count, StandardCharsets.UTF_8);
    }
}
