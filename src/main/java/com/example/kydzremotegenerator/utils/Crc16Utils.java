package com.example.kydzremotegenerator.utils;

/**
 * CRC-16/XMODEM (polynomial 0x1021, initial value 0) over a whole packet.
 */
public class Crc16Utils {

    /** Returns the CRC as {high byte, low byte}. */
    public static byte[] getCrcXMODEM(byte[] data) {
        // Empty input leaves the CRC at 0, giving {00, 00}.
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                // Bits shifted past bit 15 stay in the int but never reach the low 16 again, so
                // the two bytes returned are still exact.
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }
}
