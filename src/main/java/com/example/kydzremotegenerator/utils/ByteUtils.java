package com.example.kydzremotegenerator.utils;

import java.util.List;

/**
 * Hex and byte conversions for the device frames. Hex output is upper case.
 */
public class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Hex digits separated by spaces, e.g. "0A 1B". */
    public static String byteArray2HexString(byte[] data) {
        // Null gives an empty string instead of throwing.
        if (data == null) {
            return "";
        }
        // Three characters per byte covers two digits and a space, with one to spare.
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(byte2HexString(data[i]));
        }
        return sb.toString();
    }

    public static String byteArray2HexStringWithoutSpace(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(byte2HexString(b));
        }
        return sb.toString();
    }

    public static String byte2HexString(byte b) {
        // The & 0x0F after the shift drops the sign bits a negative byte brings, so 0xF0 (-16)
        // gives "F0" rather than a negative index.
        return new String(new char[]{HEX[(b >> 4) & 0x0F], HEX[b & 0x0F]});
    }

    /** Reads pairs of hex digits; an odd trailing digit is ignored. */
    public static byte[] hexString2byteArray(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // parseInt takes either letter case, and a non-hex pair throws NumberFormatException.
            // Pairs above 7F wrap to negative bytes, e.g. "FF" gives -1.
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    /** Big-endian value of a 2-byte array. */
    public static int byteArray2Int(byte[] data) {
        // Only the first two bytes are read, and a shorter array throws. E.g. {0x01, 0x02} gives
        // 258.
        return ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
    }

    /** 4 bytes, big-endian. */
    public static byte[] int2ByteArray(int value) {
        // E.g. 258 gives {00, 00, 01, 02}; a negative value keeps its sign bits in the first byte.
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static void byteListAddBytes(List<Byte> list, byte[] data) {
        for (byte b : data) {
            list.add(b);
        }
    }

    public static byte[] byteList2ByteArray(List<Byte> list) {
        byte[] out = new byte[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }
}
