/*
 * Turns standard Base64 text bytes back into raw bytes. A backward scan first finds where the data
 * ends and how many '=' characters follow it. A forward pass then maps each character to a 6-bit
 * value and writes three bytes per four characters. Finally the partial last group is flushed from
 * the bit accumulator.
 */
package com.baidu.push.cid.cesium.k;

public final class Base64Decoder {

    public static byte[] decode(byte[] source) {
        return decode(source, source.length);
    }

    /**
     * Decodes standard Base64 from the first length bytes, skipping CR, LF, space and tab. Returns
     * null on any other character outside the alphabet, and an empty array when length is under 4.
     */
    public static byte[] decode(byte[] data, int length) {
        byte [] decodeData;
        // Upper bound on output size, at three bytes per four input bytes with whitespace counted:
        // for length 8 the buffer holds 6.
        int len = (length / 4) * 3;
        if (len == 0) {
            return new byte[0];
        }
        byte[] outBuff = new byte[len];
        int end = length;
        int padCount = 0;
        // skip trailing whitespace and count the '=' padding characters
        while (true) {
            byte b = data[end - 1];
            if (b != 10 && b != 13 && b != 32 && b != 9) {
                if (b != 61) {
                    break;
                }
                padCount++;
            }
            end--;
        }
        int bits = 0;
        int outBuffPosn = 0;
        int b1 = 0;
        int b2 = 0;
        while (b1 < end) {
            int b3 = data[b1];
            if (b3 == 10 || b3 == 13 || b3 == 32 || b3 == 9) {
                b1++;
            } else {
                // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (97 - 71 = 26) and '0'-'9' to 52-61 (48 +
                // 4 = 52).
                if (b3 >= 65 && b3 <= 90) {
                    b3 += -65;
                } else if (b3 >= 97 && b3 <= 122) {
                    b3 += -71;
                } else if (b3 >= 48 && b3 <= 57) {
                    b3 += 4;
                } else if (b3 == 43) {
                    b3 = 62;
                } else if (b3 == 47) {
                    b3 = 63;
                } else {
                    // Any character outside the alphabet makes the whole call return null,
                    // including an '=' that comes before the trailing run.
                    return null;
                }
                // Bits keep piling up across groups, but only the low 24 are read out, so older
                // groups above them need no clearing.
                bits = (bits << 6) | ((byte) b3);
                if (b2 % 4 == 3) {
                    int outBuffPosn2 = outBuffPosn + 1;
                    outBuff[outBuffPosn] = (byte) ((16711680 & bits) >> 16);
                    int outBuffPosn3 = outBuffPosn2 + 1;
                    outBuff[outBuffPosn2] = (byte) ((65280 & bits) >> 8);
                    outBuff[outBuffPosn3] = (byte) (bits & 255);
                    outBuffPosn = outBuffPosn3 + 1;
                }
                b1++;
                b2++;
            }
        }
        if (padCount > 0) {
            // Shifts the leftover 18 or 12 bits to the top of a 24-bit group. For "TQ==", T=19 and
            // Q=16 give bits 1232, which shifted by 12 becomes 0x4D0000 and yields the single byte
            // 0x4D.
            int i3 = bits << (6 * padCount);
            int outBuffPosn4 = outBuffPosn + 1;
            outBuff[outBuffPosn] = (byte) ((16711680 & i3) >> 16);
            if (padCount == 1) {
                outBuffPosn = outBuffPosn4 + 1;
                outBuff[outBuffPosn4] = (byte) ((65280 & i3) >> 8);
            } else {
                outBuffPosn = outBuffPosn4;
            }
        }
        decodeData = new byte[outBuffPosn];
        System.arraycopy(outBuff, 0, decodeData, 0, outBuffPosn);
        return decodeData;
    }
}
