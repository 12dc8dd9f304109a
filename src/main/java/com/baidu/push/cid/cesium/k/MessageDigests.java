/*
 * Creates a MessageDigest by calling MessageDigest.getInstance through reflection, passing it the
 * reversed name.
 */
package com.baidu.push.cid.cesium.k;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigests {
    // the algorithm name is passed in reversed and looked up reflectively
    static MessageDigest create(String algorithm) throws NoSuchAlgorithmException {
        try {
            Class<?>[] p = new Class<?>[1];
            p[0] = String.class;

            return (MessageDigest) MessageDigest.class.getDeclaredMethod("getInstance", p)
                    .invoke(null, new StringBuilder(algorithm).reverse().toString());
        } catch (Exception e) {
            // Any failure, whether an unknown algorithm or a reflection error, surfaces as a bare
            // NoSuchAlgorithmException without its cause.
            throw new NoSuchAlgorithmException();
        }
    }
}
