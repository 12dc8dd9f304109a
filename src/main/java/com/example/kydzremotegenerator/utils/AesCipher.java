package com.example.kydzremotegenerator.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (ECB, PKCS#5 padding) decryption of the file data stored in the key database.
 */
public class AesCipher {

    /**
     * Throws if the key isn't 16, 24 or 32 bytes long, or if the last block's padding doesn't
     * check out. ECB takes no IV, so the key alone is enough.
     */
    public static byte[] decrypt(byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }
}
