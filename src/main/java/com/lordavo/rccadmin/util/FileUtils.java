/*
 * Reads a whole file into a byte array, and closes a Closeable while printing instead of throwing
 * any error.
 */
package com.lordavo.rccadmin.util;

import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;

public class FileUtils {

    public static byte[] readFileBytes(File file) {
        byte[] result = null;
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(file, "r");
            // The buffer is sized to the file length cast to int; on any exception the trace is
            // printed and result keeps its last value, null if opening failed.
            result = new byte[(int) rf.length()];
            rf.readFully(result);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
           // Runs on success and failure so the file handle is released; a null rf is ignored.
           closeQuietly(rf);
        }
        return result;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
