/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16 bytes as hex; toMD5 is the same call.
 */
package com.jh.common.app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests of texts, as 32 lower-case hex digits.
 */
public class Md5Util {

    public static String getMD5Str(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns negative bytes into 0–255, so each byte gives exactly
                // two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this path is not expected.
            throw new IllegalStateException(e);
        }
    }

    public static String toMD5(String text) {
        return getMD5Str(text);
    }
}
