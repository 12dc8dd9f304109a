package com.baidu.push.cid.cesium.m;

import java.io.ByteArrayOutputStream;

/**
 * Base32 encoder with a caller-supplied alphabet, which must hold at least 32 characters. Optional
 * '=' padding and lowercase output.
 */
public class Base32Encoder {

    private String alphabet;
    private boolean padding;
    private boolean lowerCase;

    public Base32Encoder(String alphabet, boolean padding, boolean lowerCase) {
        this.alphabet = alphabet;
        this.padding = padding;
        this.lowerCase = lowerCase;
    }

    /**
     * Gives the number of unused output characters for a final block holding 1 to 5 real bytes.
     * For example, 1 byte fills 8 bits, which needs 2 characters, leaving 6 to pad.
     */
    private static int paddingFor(int iterationLength) {
        switch (iterationLength) {
            case 1:
                return 6;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 1;
            case 5:
                return 0;
        }
        // should not happen
        return -1;
    }

    /**
     * Encodes in 5-byte blocks, each giving 8 characters of 5 bits. An empty input returns "".
     */
    public String encode(byte[] bytes) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Rounds up to whole blocks: 6 bytes gives 2 blocks.
        for (int i = 0; i < ((bytes.length + 4) / 5); i++) {
            short[] slice = new short[5];
            int realLength = 5;
            for (int j = 0; j < 5; j++) {
                // Missing bytes in the last block count as zero and reduce realLength.
                if ((i * 5) + j < bytes.length) {
                    slice[j] = (short) (bytes[i * 5 + j] & 0xFF);
                } else {
                    slice[j] = 0;
                    realLength--;
                }
            }
            int padding = paddingFor(realLength);
            int[] quants = new int[8];
            // first 5 bits, top 5 bits of block one
            quants[0] = (byte) ((slice[0] >> 3) & 0x1F);
            // last 3 bits of block one, first 2 bits of block two
            quants[1] = (byte) ((((slice[0] & 0x07) << 2) | ((slice[1] >> 6) & 0x03)));
            // second 5 bits, third to seventh bits of block two
            quants[2] = (byte) ((slice[1] >> 1) & 0x1f);
            // last bit of block two, first four bits of block three
            quants[3] = (byte) ((((slice[1] & 0x01) << 4) | ((slice[2] >> 4) & 0x0f)));
            // fourth 5 bits, last four bits of block three, first bit of
            // block four
            quants[4] = (byte) ((((slice[2] & 0x0f) << 1) | ((slice[3] >> 7) & 0x01)));
            // fifth 5 bits, second to sixth bits of block four
            quants[5] = (byte) ((slice[3] >> 2) & 0x1f);
            // last two bits of block four, first three bits of block five
            quants[6] = (byte) ((((slice[3] & 0x03) << 3) | ((slice[4] >> 5) & 0x07)));
            // last five bits of block five
            quants[7] = (byte) (slice[4] & 0x1f);
            // Characters that only cover zero-filled bytes are left out.
            for (int j = 0; j < 8 - padding; j++) {
                char c = this.alphabet.charAt(quants[j]);
                if (this.lowerCase) {
                    c = Character.toLowerCase(c);
                }
                // ByteArrayOutputStream.write keeps only the low 8 bits of each character, so the
                // alphabet has to be ASCII.
                buffer.write(c);
            }
            if (this.padding) {
                for (int j = 8 - padding; j < 8; j++) {
                    buffer.write('=');
                }
            }
        }
        // Decoded with the platform default charset, which is fine for ASCII.
        return new String(buffer.toByteArray());
    }

}
